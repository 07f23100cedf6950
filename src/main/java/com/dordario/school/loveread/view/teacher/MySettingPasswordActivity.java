/*
 * Changes the password for the user whose id and phone are stored in preferences, after verifying
 * that phone by SMS. get_code requests a code through SMSSDK and starts a 60-second countdown.
 * update_phone validates the form and, until a code has been verified, submits the code to SMSSDK
 * instead of the server. smsEventListener, registered in onCreate and removed in onDestroy,
 * receives both SMS results on the main thread; a successful verification sets codeVerified and
 * calls updatePassword, which sends the new password through TokenVerifyApi with this activity as
 * callback.
 */
package com.dordario.school.loveread.view.teacher;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.dordario.common.base.BaseActivity;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.TeacherRequest;
import com.dordario.read.entites.response.TeacherResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.ui.ProgressHelper;

public class MySettingPasswordActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.phone_text)
    TextView phone_text;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.get_code)
    TextView get_code;
    @BindView(R.id.password_edit)
    EditText password_edit;
    @BindView(R.id.password1_edit)
    EditText password1_edit;

    /**
     * Created on each get_code tap. The SMS failure path cancels it, and onDestroy cancels and
     * clears it so no tick touches views after destroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * True only after SMSSDK confirms the entered code. It is reset to false on a new code request
     * or a failed check, so a fresh code must be verified again.
     */
    private boolean codeVerified = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_password;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        headText.setText("修改密码");
    }

    @OnClick({R.id.head_left_img, R.id.get_code, R.id.update_phone})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.get_code:
                edit_code.requestFocus();
                // 60000 ms in total with 1000 ms ticks. Each tick disables the button and shows
                // whole seconds left by integer division, so 42700 ms shows 42s; onFinish
                // re-enables the button with the retry label.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        get_code.setClickable(false);
                        get_code.setText(millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        get_code.setClickable(true);
                        get_code.setText("重新获取");
                    }
                };
                countDownTimer.start();
                // The code is sent to the phone read from preferences, and the outcome returns to
                // smsEventListener as EVENT_GET_VERIFICATION_CODE.
                SMSSDK.getVerificationCode("86", PrefsHelper.getString(this, "phone"));
                codeVerified = false;
                break;
            case R.id.update_phone:
                String tip = "";
                // The checks run in order and stop at the first failure: a code that is not
                // exactly 4 characters, either password under 6 characters, then a mismatch. For
                // example, code 1234 with passwords abc123 and abc124 passes the first two checks
                // and gets 两次密码不一致.
                if (edit_code.getText().length() != 4) {
                    tip = "请输入正确验证码";
                } else if (password_edit.getText().length() < 6 || password1_edit.getText().length() < 6) {
                    tip = "密码不能少于6位";
                } else if (!password_edit.getText().toString().equals(password1_edit.getText().toString())) {
                    tip = "两次密码不一致";
                } else {
                    if (codeVerified) {
                        updatePassword();
                    } else {
                        // The result arrives asynchronously in smsEventListener, which calls
                        // updatePassword itself on success.
                        SMSSDK.submitVerificationCode("86",
                                PrefsHelper.getString(this, "phone"), edit_code.getText().toString());
                    }
                    // This break leaves the switch, so the toast below runs only when a check
                    // failed and set tip.
                    break;
                }
                ToastUtil.show(MySettingPasswordActivity.this, tip);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String phone = PrefsHelper.getString(this, "phone");
        // Same masking as the settings screen: indices 3 to 6 are replaced, so 13812345678 shows
        // as 138****5678.
        phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        phone_text.setText(phone);
        // Registered here and unregistered in onDestroy, so SMS results are handled only while
        // this activity exists.
        SMSSDK.registerEventHandler(smsEventListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
        SMSSDK.unregisterEventHandler(smsEventListener);
    }

    EventHandler smsEventListener = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            // The SMSSDK callback's values are copied into a Message and handled by a Handler on
            // the main looper, so toasts and view changes run on the UI thread.
            Message msg = new Message();
            msg.arg1 = event;
            msg.arg2 = result;
            msg.obj = data;
            new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    int event = msg.arg1;
                    int result = msg.arg2;
                    Object data = msg.obj;
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        if (result != SMSSDK.RESULT_COMPLETE) {
                            ToastUtil.showTip(MySettingPasswordActivity.this, "获取验证码失败!");
                            // Stops the countdown early and restores the button so the user can
                            // request again at once; on failure, data holds a Throwable.
                            countDownTimer.cancel();
                            get_code.setText("重新获取");
                            get_code.setClickable(true);
                            ((Throwable) data).printStackTrace();
                        }
                    } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            codeVerified = true;
                            // A successful verification goes straight to the server request
                            // without a second tap.
                            updatePassword();
                        } else {
                            ToastUtil.showTip(MySettingPasswordActivity.this, "请输入正确的验证码!");
                            codeVerified = false;
                            ((Throwable) data).printStackTrace();
                        }
                    }
                    return false;
                }
            }).sendMessage(msg);
        }
    };

    private void updatePassword() {
        ProgressHelper.showCustomProgress(this, "正在修改密码...");
        TeacherRequest request = new TeacherRequest();
        request.setId(PrefsHelper.getString(this, "id"));
        // Sends the first password field; reaching this point required both fields to pass the
        // length and match checks.
        request.setPassword(password_edit.getText().toString());
        // Uses request code 0, and the response comes back to onSuccess or onError on this
        // activity.
        TokenVerifyApi.getInstance().sendVerifiedRequest(this, ApiUrls.UPDATE_PASSWORD_URL, request, 0, this);
    }

    @Override
    public void onSuccess(IResponse result, int requestCode) {
        ProgressHelper.dismiss();
        // Only a TeacherResponse is acted on: its new password replaces the stored one under
        // "password", its message is shown and the screen closes. Any other result type only
        // dismisses the progress.
        if (result instanceof TeacherResponse) {
            TeacherResponse response = (TeacherResponse) result;
            PrefsHelper.putString(this, "password", response.getNewpassword());
            ToastUtil.show(this, response.getMessage());
            finish();
        }
    }

    @Override
    public void onError(ApiException e) {
        ProgressHelper.dismiss();
        ToastUtil.show(this, e.errorMessage);
    }
}
