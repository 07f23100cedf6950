/*
 * Return-book screen for the loan named by the "return_code" extra. onCreate asks YzmApi for the
 * loan's details, and onSuccess shows them as code, book name, time and price. The submit text
 * sends the typed fine with the same code through FineApi, and onReturned shows the response
 * message and closes. Any error reported to onError shows its message and also closes the screen.
 */
package com.dordario.school.loveread.view.admin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordario.common.base.BaseActivity;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.response.BookLendResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.view.admin.api.FineApi;
import com.dordario.school.loveread.view.admin.api.YzmApi;
import com.dordario.school.loveread.view.admin.callback.CountResultView;
import com.dordario.school.loveread.view.admin.callback.StatusView;

/**
 * 还书活动
 */
public class ReturnBookActivity extends BaseActivity implements View.OnClickListener,
        StatusView, CountResultView {
    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_money)
    EditText etMoney;

    /**
     * Set once in onCreate and read again in submitReturn.
     */
    private String returnCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_book;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        headText.setText("还书管理");
    }

    @OnClick({R.id.head_left_img, R.id.tv_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.tv_submit:
                submitReturn();
                break;
        }
    }

    private void submitReturn() {
        // Stays 0 when the fine field is blank.
        float fineMoney = 0;
        // Example: " 2.5 " trims to "2.5" and sends 2.5f; "1e1" also parses and sends 10.0f.
        String money = etMoney.getText().toString().trim();
        if (!TextUtils.isEmpty(money)) {
            // Blank input counts as no fine (0). Other text must parse as a float; text that does
            // not is rejected and nothing is sent.
            try {
                fineMoney = Float.valueOf(money);
            } catch (NumberFormatException e) {
                ToastUtil.showToast(context, "请输入正确的罚款金额");
                return;
            }
        }
        // Each submit builds a new FineApi with this screen as its callback and sends the fine
        // with the code read in onCreate.
        new FineApi(this, this).returnBook(fineMoney, returnCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null if the extra is missing. The same code is sent to both loadReturnInfo and
        // returnBook.
        returnCode = getIntent().getStringExtra("return_code");

        new YzmApi(this, this).loadReturnInfo(returnCode);
    }

    @Override
    public void onSuccess(IResponse response, int tag) {
        // The cast expects a BookLendResponse here, and the next three lines need getBook() to be
        // non-null.
        BookLendResponse bookLendResponse = (BookLendResponse) response;
        tvCode.setText(bookLendResponse.getYzm());
        tvBookName.setText(bookLendResponse.getBook().getName());
        tvTime.setText(bookLendResponse.getBook().getIns_ymdhms());
        tvPrice.setText(String.valueOf(bookLendResponse.getBook().getPrice()));
    }

    @Override
    public void onError(ApiException errorInfo) {
        ToastUtil.showToast(ReturnBookActivity.this, errorInfo.errorMessage);
        // Closing on error means a failed request never leaves this form open; to try again, the
        // screen has to be opened again.
        finish();
    }

    @Override
    public void onReturned(IResponse response, int tag) {
        ToastUtil.showToast(context, response.getMessage());
        // The toast text comes from the returned response, and the screen closes right after it.
        finish();
    }
}
