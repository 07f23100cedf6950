/*
 * Resets a forgotten password after SMS verification of the phone number. get_code checks the
 * number, starts a 60-second countdown and asks SMSSDK for a code. update_phone validates the code
 * and both password entries, then either resets at once or submits the code. smsCallback runs on
 * the main looper and, on success, records the verified number and calls resetPassword. That
 * method shows a progress dialog and sends the phone and new password to ResetPasswordPresenter;
 * its result saves the password, shows the returned message and closes the screen.
 */
package com.dordario.school.loveread.view.common;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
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
import com.dordario.read.entites.response.SetupResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.common.presenter.ResetPasswordPresenter;
import com.dordario.school.loveread.view.common.contract.ResetPasswordView;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, ResetPasswordView {
  @BindView(R.id.head_left_img)
  ImageView headLeftImg;
  @BindView(R.id.get_code)
  TextView get_code;

  @BindView(R.id.et_phone)
  EditText etPhone;
  @BindView(R.id.edit_code)
  EditText edit_code;
  @BindView(R.id.password_edit)
  EditText password_edit;
  @BindView(R.id.password1_edit)
  EditText password1_edit;

  @BindView(R.id.head_text)
  TextView headText;
  private CountDownTimer countDownTimer;
  private boolean codeVerified = false;
  /**
   * The number SMSSDK last confirmed. update_phone skips resubmitting the code only when
   * codeVerified is set and the current phone text equals this value, so editing the number forces
   * a new check.
   */
  private String verifiedPhone;
  EventHandler smsCallback = new EventHandler() {
    @Override
    public void afterEvent(int event, final int result, final Object data) {
      Message msg = new Message();
      msg.arg1 = event;
      msg.arg2 = result;
      msg.obj = data;
      // Handles SDK events on a Handler bound to the main looper, so the toast and view changes
      // run on the UI thread.
      new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
          int event = msg.arg1;
          int result = msg.arg2;
          Object data = msg.obj;
          if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
            if (result == SMSSDK.RESULT_COMPLETE) {
              // 请求成功
              return false;
            } else {
              // A failed send cancels the countdown and re-enables get_code for a retry.
              ToastUtil.showToast(ForgetPasswordActivity.this, "获取验证码失败!");
              countDownTimer.cancel();
              get_code.setText("重新获取");
              get_code.setClickable(true);
            }
          } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
            if (result == SMSSDK.RESULT_COMPLETE) {
              codeVerified = true;
              verifiedPhone = etPhone.getText().toString();
              resetPassword();
              // 请求成功
              return false;
            } else {
              ToastUtil.showToast(ForgetPasswordActivity.this, "请输入正确的验证码!");
              codeVerified = false;
            }
          } else {
            return false;
          }
          ((Throwable) data).printStackTrace();
          return false;
        }
      }).sendMessage(msg);
    }
  };

  private void resetPassword() {
    ProgressHelper.showCustomProgress(this, "正在修改密码...");
    // Sends password1_edit, which update_phone has already required to match password_edit and to
    // be at least 6 characters.
    new ResetPasswordPresenter(this, this)
        .resetPassword(etPhone.getText().toString(), password1_edit.getText().toString());
  }

  @Override
  public void onResetPasswordResult(IResponse iResponse, int code) {
    // The cast expects a SetupResponse; the returned password is stored under the password
    // preference key before the screen closes.
    SetupResponse response = (SetupResponse) iResponse;
    PrefsHelper.putString(this, "password" , response.getPassword());
    ToastUtil.show(this, response.getMessage());
    ForgetPasswordActivity.this.finish();
  }

  @Override
  public void onError(ApiException e) {
    ToastUtil.show(this, e.errorMessage);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_forget_password;
  }

  @Override
  public void initViews() {
    // Shows the back image, which finishes the activity in onClick, and sets the header title.
    headLeftImg.setVisibility(View.VISIBLE);
    headText.setVisibility(View.VISIBLE);
    headText.setText("忘记密码");
  }

  @Override
  @OnClick({R.id.head_left_img, R.id.get_code, R.id.update_phone})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.head_left_img:
        finish();
        break;
      case R.id.get_code:
        String phone = etPhone.getText().toString();
        // Rejects a null, empty or shorter-than-11-character number before any countdown or SMS
        // request starts; longer input passes.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
          ToastUtil.show(context, "请输入正确的手机号");
          return;
        }
        edit_code.requestFocus();
        countDownTimer = new CountDownTimer(60000, 1000) {

          @Override
          public void onFinish() {
            get_code.setClickable(true);
            get_code.setText("重新获取");
          }

          @Override
          public void onTick(long millisUntilFinished) {
            get_code.setClickable(false);
            get_code.setText(millisUntilFinished / 1000 + "s");
          }
        }.start();

        SMSSDK.getVerificationCode("86", phone);
        codeVerified = false;
        break;
      case R.id.update_phone:
        // The checks run in order, each stopping with a toast: the code must be exactly 4
        // characters, both passwords at least 6, and the two passwords identical. For example,
        // abc123 against abc124 fails only the last check.
        if (edit_code.getText().length() != 4) {
         ToastUtil.show(this, "请输入正确验证码");
          return;
        }
        if (password_edit.getText().length() < 6 || password1_edit.getText().length() < 6) {
          ToastUtil.show(this, "密码不能少于6位");
          return;
        }
        if (!password_edit.getText().toString().equals(password1_edit.getText().toString())) {
          ToastUtil.show(this, "两次密码不一致");
          return;
        }

        if (codeVerified && etPhone.getText().toString().equals(verifiedPhone)) {
          resetPassword();
        } else {
          SMSSDK.submitVerificationCode("86", etPhone.getText().toString(), edit_code.getText().toString());
        }

        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SMSSDK.registerEventHandler(smsCallback);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels a running countdown so its callbacks don't touch views after destruction, then
    // removes the SMS handler registered in onCreate.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    SMSSDK.unregisterEventHandler(smsCallback);
  }
}
