/*
 * Shows a lending order's details (book, stock, parent and students) and sends the loan. onCreate
 * reads the extras and asks BookLendApi for details, either by a 6-character "yzm" code or by the
 * "bookid" and "phone" extras. onSuccess fills the views and stores the book id and parent id as
 * view tags. The send button either confirms by code or submits the phone text with those two
 * tags. onLent opens CompleteActivity.
 */
package com.dordario.school.loveread.view.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordario.common.base.BaseActivity;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.ext.Book;
import com.dordario.read.entites.ext.BookProject;
import com.dordario.read.entites.ext.Parent;
import com.dordario.read.entites.ext.Student;
import com.dordario.read.entites.response.BookLendResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.admin.api.BookLendApi;
import com.dordario.school.loveread.view.admin.callback.UpdateResultView;

import java.util.List;

public class BorrowBookDetailsActivity extends BaseActivity implements View.OnClickListener, UpdateResultView {

    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.father_name_text)
    TextView father_name_text;
    @BindView(R.id.phone_text)
    TextView phone_text;
    @BindView(R.id.student_layout)
    LinearLayout student_layout;
    @BindView(R.id.item_book_name)
    TextView item_book_name;
    @BindView(R.id.item_book_money)
    TextView item_book_money;
    @BindView(R.id.inventory_number)
    TextView inventory_number;
    @BindView(R.id.book_location)
    TextView book_location;

    /**
     * Created in onCreate before loadDetails runs; onClick also uses it to send the loan.
     */
    private BookLendApi presenter;

    /**
     * Holds the verification code from the "yzm" extra; unless it has 6 characters, the loan is
     * made from the shown phone, parent id and book id.
     */
    private String code;

    /**
     * Shows a progress dialog; the result comes back through onSuccess or onError.
     */
    private void loadDetails(String code, String bookId, String phone) {
        ProgressHelper.showCustomProgress(BorrowBookDetailsActivity.this, "正在加载借书详情...");
        presenter.loadLendDetails(code, bookId, phone);
    }

    @Override
    public void onSuccess(IResponse response, int type) {
        BookLendResponse bookLendResponse = (BookLendResponse) response;

        Book book = bookLendResponse.getBook();
        if (book != null) {
            item_book_name.setText(book.getName());
            item_book_money.setText(book.getPrice() + "");
            item_book_name.setTag(book.getId());
        }

        BookProject bookProject = bookLendResponse.getBookProject();
        if (bookProject != null) {
            inventory_number.setText(bookProject.getQuantity() + "");
            book_location.setText(bookProject.getPosition());
        }

        Parent parent = bookLendResponse.getParent();
        if (parent != null) {
            father_name_text.setText(parent.getName() + "");
            phone_text.setText(parent.getTel());
            phone_text.setTag(parent.getId());
        }

        List<Student> students = bookLendResponse.getStudents();
        // Cleared on each response so that a repeat load does not duplicate rows. Each student
        // then adds one inflated row with a name and an id-card number.
        student_layout.removeAllViews();
        if (students != null && students.size() > 0) {
            for (Student student : students) {
                View view = LayoutInflater.from(BorrowBookDetailsActivity.this).inflate(R.layout.view_borrow_student, null);
                TextView student_name_text = (TextView) view.findViewById(R.id.student_name_text);
                TextView student_code_text = (TextView) view.findViewById(R.id.student_code_text);
                student_name_text.setText(student.getName());
                student_code_text.setText(student.getStudent_idcard());
                student_layout.addView(view);
            }
        }
    }

    @Override
    public void onError(ApiException exception) {
        ToastUtil.showLong(BorrowBookDetailsActivity.this, exception.errorMessage);
    }

    /**
     * A completed loan leaves for CompleteActivity without a message.
     */
    @Override
    public void onLent(IResponse response, int type) {
        startActivity(new Intent(BorrowBookDetailsActivity.this, CompleteActivity.class));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_borrow_book_details;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        headText.setText("借书详情");
    }

    @Override
    @OnClick({R.id.head_left_img, R.id.send_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.send_button:
                // Without a 6-character code, the tags set in onSuccess are required; before the
                // details have loaded they are null and nothing is sent.
                boolean byPhone = code == null || code.length() != 6;
                if (byPhone && (phone_text.getTag() == null || item_book_name.getTag() == null))
                    break;
                ProgressHelper.showCustomProgress(BorrowBookDetailsActivity.this, "正在借书...");
                // For example, a 5-character code, or none at all, takes this branch and sends the
                // phone text, parent id and book id.
                if (byPhone){
                    presenter.submitParentLend(phone_text.getText().toString(), phone_text.getTag().toString(), item_book_name.getTag().toString());
                }else {
                    // A 6-character code sends only the code.
                    presenter.confirmLend(code);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String bookId = getIntent().getStringExtra("bookid");
        String phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("yzm");
        presenter = new BookLendApi(BorrowBookDetailsActivity.this, BorrowBookDetailsActivity.this);
        // Only a 6-character code is used; otherwise book id and phone are sent.
        if (code == null || code.length()!= 6){
            loadDetails(null, bookId, phone);
        }else {
            loadDetails(code, null, null);
        }
    }
}
