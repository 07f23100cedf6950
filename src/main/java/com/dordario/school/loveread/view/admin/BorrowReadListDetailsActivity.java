/*
 * Shows one parent's borrowing details. onCreate reads the phone number passed under "tel", and
 * loadDetails sends it with the stored unit_id through TokenVerifyApi under request code 0.
 * onSuccess fills the parent header, one inflated row per student and one row per borrowed book.
 * Each book row's button starts a return reminder through BorrowReturnPresenter. The progress
 * dialog opened by loadDetails or urgeReturn is closed in onSuccess and onError.
 */
package com.dordario.school.loveread.view.admin;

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
import com.dordario.read.entites.ext.BookInfos;
import com.dordario.read.entites.ext.Parent;
import com.dordario.read.entites.ext.Student;
import com.dordario.read.entites.request.BookLendRequest;
import com.dordario.read.entites.response.BookLendResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.admin.api.BorrowReturnPresenter;
import com.dordario.school.loveread.view.admin.callback.ErrorView;

import java.util.List;

/**
 * <p>
 * 描述：借阅情况详情
 */

public class BorrowReadListDetailsActivity extends BaseActivity implements View.OnClickListener, ResponseCallback, ErrorView {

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

    @BindView(R.id.books_layout)
    LinearLayout books_layout;


    /**
     * Shows a progress dialog and sends the request. Request code 0 is the only case onSuccess
     * handles. A missing "tel" extra reaches here as null.
     */
    private void loadDetails(String tel) {
        ProgressHelper.show(this, "正在加载借书详情...");
        BookLendRequest request = new BookLendRequest();
        request.setTel(tel);
        // The unit id saved in preferences under "unit_id" is sent along with the phone number.
        request.setUnit_id(PrefsHelper.getString(context, "unit_id"));
        TokenVerifyApi.getInstance().sendVerifiedRequest(this, ApiUrls.LEND_BOOK_INFO_URL, request, 0, this);
    }

    /**
     * Only yzm is sent to the presenter. The presenter is created fresh for each tap with this
     * activity in both constructor arguments.
     */
    private void urgeReturn(String yzm, String identifier) {
        ProgressHelper.show(BorrowReadListDetailsActivity.this, "正在进行催还书...");
        new BorrowReturnPresenter(this, this).urgeReturn(yzm);
    }

    /**
     * The dialog is dismissed before any checks. A response that is not a BookLendResponse, or a
     * request code other than 0, changes nothing on screen.
     */
    @Override
    public void onSuccess(IResponse iResponse, int requestCode) {
        ProgressHelper.dismiss();
        if (iResponse instanceof BookLendResponse) {
            BookLendResponse lendResponse = (BookLendResponse) iResponse;
            switch (requestCode) {
                case 0: //借阅情况列表信息

                    Parent parent = lendResponse.getParent();
                    // With no parent in the response, the header keeps its previous text.
                    // Otherwise the parent's id is stored as phone_text's tag.
                    if (parent != null) {
                        father_name_text.setText(parent.getName() + "");
                        phone_text.setText(parent.getTel());
                        phone_text.setTag(parent.getId());
                    }

                    List<Student> students = lendResponse.getStudents();
                    // The old rows are cleared before adding, so a repeated response replaces the
                    // students instead of duplicating them.
                    student_layout.removeAllViews();


                    if (students != null && students.size() > 0) {
                        for (Student student : students) {
                            // Inflating with a null parent means the row's root layout parameters
                            // from XML are not applied; addView gives it default ones.
                            View studentView = LayoutInflater.from(this).inflate(R.layout.view_borrow_student, null);
                            TextView student_name_text = (TextView) studentView.findViewById(R.id.student_name_text);
                            TextView student_code_text = (TextView) studentView.findViewById(R.id.student_code_text);
                            student_name_text.setText(student.getName());
                            student_code_text.setText(student.getStudent_idcard()); // 学生卡号
                            student_layout.addView(studentView);
                        }
                    }

                    // The book rows are cleared the same way before the new list is drawn.
                    books_layout.removeAllViews();
                    if (lendResponse.getBookInfosList() != null && lendResponse.getBookInfosList().size() > 0) {
                        // bookInfo is final so each row's click listener keeps its own book's yzm
                        // and identifier.
                        for (final BookInfos bookInfo : lendResponse.getBookInfosList()) {
                            View bookView = LayoutInflater.from(this).inflate(R.layout.view_borrow_read_dateils_book, null);
                            TextView item_book_name = (TextView) bookView.findViewById(R.id.item_book_name);
                            TextView item_book_money = (TextView) bookView.findViewById(R.id.item_book_money);
                            TextView item_time = (TextView) bookView.findViewById(R.id.item_time);
                            TextView item_book_repay = (TextView) bookView.findViewById(R.id.item_book_repay);

                            item_book_name.setText(bookInfo.getName());
                            // Appending an empty string turns the price and the timestamp into
                            // text before setText.
                            item_book_money.setText(bookInfo.getPrice() + "");
                            item_time.setText(bookInfo.getIns_ymdhms() + "");

                            item_book_repay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    urgeReturn(bookInfo.getYzm(), bookInfo.getIdentifier());
                                }
                            });
                            books_layout.addView(bookView);
                        }
                    }

                    break;
            }
        }
    }

    @Override
    public void onError(ApiException e) {
        ProgressHelper.dismiss();
        ToastUtil.show(this, e.errorMessage);
    }

    @Override
    public void onUrged(IResponse iResponse, int requestCode) {
        ToastUtil.show(this, iResponse.getMessage());
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_borrow_read_list_details;
    }

    @Override
    public void initViews() {
        // The back arrow's click is wired by the binding class, not here.
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        headText.setText("借阅情况详情");
    }

    @Override
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The phone number comes from the row tapped in BorrowReadListActivity, which puts it
        // under this key.
        String tel = getIntent().getStringExtra("tel");

        loadDetails(tel);
    }
}
