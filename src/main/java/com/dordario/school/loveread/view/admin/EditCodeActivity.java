/*
 * Collects a phone number and passes it on to BorrowBookDetailsActivity. The confirm text responds
 * only while the field holds exactly 11 characters, and a TextWatcher added in onCreate keeps that
 * rule. The back image closes the screen. On confirm, the intent that opened this screen is
 * pointed at the details screen and sent again, so its extras travel on together with the new
 * "phone" extra.
 */
package com.dordario.school.loveread.view.admin;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordario.common.base.BaseActivity;
import com.dordario.school.loveread.R;

public class EditCodeActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.book_code_edit)
    EditText bookCodeEdit;
    @BindView(R.id.ok_text)
    TextView okText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_code;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        headText.setText("输入手机号");
    }

    @Override
    @OnClick({R.id.head_left_img,R.id.ok_text})
    @TargetApi(Build.VERSION_CODES.M)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.ok_text:
                // Reusing getIntent() instead of building a new Intent keeps every extra this
                // screen was started with; setClass changes only the destination.
                Intent intent = getIntent();
                intent.setClass(this, BorrowBookDetailsActivity.class);
                intent.putExtra("phone",bookCodeEdit.getText().toString());
                startActivity(intent);
                // Calling finish() after startActivity takes this screen off the back stack, so
                // pressing Back on the details screen skips it.
                finish();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The click binding made okText clickable; it stays off until 11 characters are typed.
        okText.setClickable(false);

        bookCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs after every edit. The length must be exactly 11: both 10 and 12 characters
            // leave the text grey and unclickable, and pasting 11 characters at once enables it in
            // a single call.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 手机号满 11 位才允许提交
                if (s.length() == 11){
                    okText.setClickable(true);
                    okText.setBackgroundResource(R.drawable.bg_green_not_x5);
                }else {
                    okText.setClickable(false);
                    okText.setBackgroundResource(R.drawable.bg_grey_not_x5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
