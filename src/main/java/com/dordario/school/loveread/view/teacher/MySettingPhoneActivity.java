/*
 * Lets a teacher replace the account's phone number through SMS verification. On create it shows
 * the stored number masked and registers an SMS event handler. Tapping get-code starts a 60-second
 * countdown on the button and asks the SDK to text a code to the typed number; tapping update
 * submits that code. The handler moves each SDK result onto the main thread, and only a confirmed
 * code leads to showChangingDialog, which sends the new number to the server. onSuccess then saves
 * it under the "phone" preference and closes the screen, while onDestroy cancels the timer and
 * unregisters the handler registered in onCreate.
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
import com.dordario.read.entites.response.SetupResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.ui.ProgressHelper;

public class MySettingPhoneActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.now_phone)
    TextView now_phone;
    @BindView(R.id.username_edit)
    EditText username_edit;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.get_code)
    TextView get_code;

    /**
     * Created anew on every get-code tap and kept so that a failed send or onDestroy can cancel
     * it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_phone;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        headText.setText("更换手机号");
    }

    @OnClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_img:
                finish();
                break;

            case R.id.get_code:
                edit_code.requestFocus();
                // Runs 60 s in 1 s steps, so a tick with 59000 ms left shows "59s"; the button
                // stays unclickable until onFinish restores it with the retry text.
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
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
                }.start();
                // Country code 86 is passed with the raw text of the number field, and the outcome
                // arrives later in eventHandler as EVENT_GET_VERIFICATION_CODE.
                SMSSDK.getVerificationCode("86", username_edit.getText().toString());
                break;

            case R.id.update_phone:
                // Submission only verifies the code; success is handled in eventHandler, which
                // shows the progress dialog and sends the change.
                SMSSDK.submitVerificationCode("86",username_edit.getText().toString(),edit_code.getText().toString());
                break;
        }
    }

    /**
     * afterEvent's values are packed into a Message and handled by a Handler bound to the main
     * looper, so the view and toast work below runs on the UI thread whatever thread the SDK calls
     * from.
     */
    EventHandler eventHandler = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            Message msg = new Message();
            msg.arg1 = event;
            msg.arg2 = result;
            msg.obj = data;
            //Sends a message
            new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                        int event = msg.arg1;
                        int result = msg.arg2;
                        Object data = msg.obj;
                    // 获取验证码
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            // -1 表示成功
                            if (result == SMSSDK.RESULT_COMPLETE){
                                // A sent code needs no action, and the countdown keeps running.
                                return false;
                            } else {
                                ToastUtil.showShort(MySettingPhoneActivity.this, "获取验证码失败!");
                                // On a failed send the countdown is cut short and the button is
                                // re-enabled at once, so the user can retry without waiting 60 s;
                                // data is cast to Throwable on any non-complete result.
                                countDownTimer.cancel();
                                get_code.setText("重新获取");
                                get_code.setClickable(true);
                                ((Throwable) data).printStackTrace();
                            }
                        } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) { // 提交验证码
                            if (result == SMSSDK.RESULT_COMPLETE) {
                                // Only a confirmed code reaches the server request.
                                showChangingDialog();
                            } else {
                            ToastUtil.showShort(MySettingPhoneActivity.this, "请输入正确的验证码!");
                            ((Throwable) data).printStackTrace();
                        }
                    }
                        // 消息处理完成后返回false
                    return false;
                }
            }).sendMessage(msg);
        }
    };

    /**
     * Shows a progress dialog, then sends the teacher id from preferences and the typed number
     * with request code 0; onSuccess or onError dismisses the dialog.
     */
    private void showChangingDialog(){
        ProgressHelper.showCustomProgress(this, "正在更换手机号...");
        TeacherRequest request = new TeacherRequest();
        request.setId(PrefsHelper.getString(this, "id"));
        request.setTel(username_edit.getText().toString());
        TokenVerifyApi.getInstance().sendVerifiedRequest(this, ApiUrls.UPDATE_TEL_URL, request, 0, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String phone = PrefsHelper.getString(this, "phone");
        // Masks the middle digits: a stored value of 12345678901 keeps "123" and "8901" and shows
        // 123****8901. The stored value must be at least 7 characters long.
        String startPhone = phone.substring(0, 3);
        String endPhone = phone.substring(7, phone.length());
        String newPhone = startPhone + "****" + endPhone;
        now_phone.setText(newPhone);
        // Paired with the unregister in onDestroy.
        SMSSDK.registerEventHandler(eventHandler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the button after the screen is gone;
        // the null check covers a screen that never started a countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        SMSSDK.unregisterEventHandler(eventHandler);
    }

    @Override
    public void onSuccess(IResponse response, int requestCode) {
        ProgressHelper.dismiss();
        // Only a SetupResponse updates the stored number, shows the server message and closes the
        // screen; any other response type only dismisses the dialog.
        if(response instanceof SetupResponse){
            SetupResponse setupResponse = (SetupResponse) response;
            PrefsHelper.putString(this, "phone", setupResponse.getNewPhone());
            ToastUtil.show(this, setupResponse.getMessage());
            finish();
        }
    }

    @Override
    public void onError(ApiException e) {
        ProgressHelper.dismiss();
        ToastUtil.show(this, e.errorMessage);
    }
}
