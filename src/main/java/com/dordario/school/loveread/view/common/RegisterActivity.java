/*
 * Drives a sign-up screen where the user enters a phone number, requests an SMS code through
 * SMSSDK, types the code and a password, and taps register. Text watchers enable the register
 * button only while the number, code and password have valid lengths. Registering first submits
 * the code to SMSSDK, and the answer reaches smsEventHandler, which on success sets codeVerified
 * and calls submitRegistration. The server reply then comes back to onSuccess, which stores the
 * account and opens a home screen chosen by role, or to onError. A global-layout listener shifts
 * the form while the keyboard is open, and onCreate and onDestroy register and unregister the SMS
 * handler as a pair.
 */
package com.dordario.school.loveread.view.common;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.dordario.common.base.BaseActivity;
import com.dordario.base.utils.KeyboardUtil;
import com.dordario.core.util.ActivityStack;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.TeachersRequest;
import com.dordario.read.entites.response.TeacherResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.admin.AdminHomeActivity;
import com.dordario.school.loveread.view.common.presenter.PushRegisterPresenter;
import com.dordario.school.loveread.view.school.SchoolHomeActivity;
import com.dordario.school.loveread.view.teacher.TeacherHomeActivity;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.code_text)
    TextView codeText;
    @BindView(R.id.father_layoutr)
    RelativeLayout fatherLayoutR;
    @BindView(R.id.login_text)
    TextView loginText;
    /**
     * Runs the 60-second resend countdown on codeText; it is created on each code request and
     * cancelled by the failed-request branch and by onDestroy.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.register_text)
    TextView registerText;
    /**
     * Scroll offset in pixels that brings the bottom of viewLayout up to the top of the keyboard;
     * 0 means it has not yet been computed for the current keyboard opening.
     */
    private int scrollTarget;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.username_edit)
    EditText usernameEdit;
    @BindView(R.id.view_layout)
    LinearLayout viewLayout;
    /**
     * Screen position of viewLayout, measured only while this is null (at the first layout and
     * after each keyboard close), so it reflects the unscrolled form.
     */
    private int[] viewLocation = null;
    /**
     * True once SMSSDK has accepted the code for the number now in usernameEdit; editing the
     * number or requesting a new code resets it, which forces another submission before
     * registering.
     */
    private boolean codeVerified = false;
    /**
     * Each SMSSDK result is packed into a Message and handled by a Handler on the main looper,
     * because the branches below change views and show toasts, which must happen on the UI thread.
     */
    EventHandler smsEventHandler = new EventHandler() {
        @Override
        public void afterEvent(final int event, final int result, final Object data) {
            Message msg = new Message();
            msg.arg1 = event;
            msg.arg2 = result;
            msg.obj = data;
            new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    int event = message.arg1;
                    int result = message.arg2;
                    Object data = message.obj;
                    // Only two cases act: a failed code request restores the resend button, and a
                    // code submission either proceeds to registration or asks for the correct
                    // code. A successful code request and every other event are ignored.
                    if (event != SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        if (event != SMSSDK.EVENT_GET_VERIFICATION_CODE || result == SMSSDK.RESULT_COMPLETE) {
                            return false;
                        }
                        ToastUtil.show(RegisterActivity.this, "\u83b7\u53d6\u9a8c\u8bc1\u7801\u5931\u8d25!");
                        // Cancelling stops the countdown from overwriting the text set next, and
                        // making codeText clickable lets the user request a code again at once.
                        RegisterActivity.this.countDownTimer.cancel();
                        RegisterActivity.this.codeText.setText("\u91cd\u65b0\u83b7\u53d6");
                        RegisterActivity.this.codeText.setClickable(true);
                    } else if (result == SMSSDK.RESULT_COMPLETE) {
                        RegisterActivity.this.codeVerified = true;
                        // Registration continues from here after a successful check, reading the
                        // number and password as they stand when the answer arrives.
                        RegisterActivity.this.submitRegistration(RegisterActivity.this.usernameEdit.getText().toString(), RegisterActivity.this.passwordEdit.getText().toString());
                        return false;
                    } else {
                        ToastUtil.show(RegisterActivity.this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u9a8c\u8bc1\u7801!");
                        RegisterActivity.this.codeVerified = false;
                    }
                    ((Throwable) data).printStackTrace();
                    return false;
                }
            }).sendMessage(msg);
        }
    };

    /**
     * Animates fatherLayoutR's vertical scroll from start to end over 250 ms, applying each
     * intermediate integer with scrollTo while the horizontal offset stays at 0.
     */
    private void animateScroll(int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(250L);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RegisterActivity.this.fatherLayoutR.scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }

    /**
     * Shows a progress dialog, then sends the phone number and password to SIGN_URL through
     * TokenVerifyApi with request code 0; the reply arrives in onSuccess or onError, and both
     * dismiss the dialog.
     */
    private void submitRegistration(String username, String password) {
        ProgressHelper.showCustomProgress(this, "\u6ce8\u518c\u540e\u5c06\u76f4\u63a5\u767b\u5f55...");
        TeachersRequest teachersRequest = new TeachersRequest();
        teachersRequest.setTel(username);
        teachersRequest.setPassword(password);
        TokenVerifyApi.getInstance().sendVerifiedRequest(this, ApiUrls.SIGN_URL, teachersRequest, 0, this);
    }

    private void initListeners() {
        // The Done key on the code field only validates: it warns and moves focus to the first
        // field with a bad length. It returns false in every branch, so the action is not consumed
        // and nothing is submitted from here.
        this.codeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (RegisterActivity.this.usernameEdit.getText().toString().trim().length() != 11) {
                        ToastUtil.showWarning(RegisterActivity.this, "\u8bf7\u6b63\u786e\u8f93\u5165\u624b\u673a\u53f7!");
                        RegisterActivity.this.usernameEdit.requestFocus();
                        return false;
                    } else if (RegisterActivity.this.codeEdit.getText().toString().trim().length() != 4) {
                        ToastUtil.showWarning(RegisterActivity.this, "\u8bf7\u8f93\u5165\u5b8c\u6574\u7684\u9a8c\u8bc1\u7801");
                        RegisterActivity.this.codeEdit.requestFocus();
                        return false;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        });
        // Same checks for the password field, which needs at least 6 trimmed characters instead of
        // exactly 4.
        this.passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (RegisterActivity.this.usernameEdit.getText().toString().trim().length() != 11) {
                        ToastUtil.showWarning(RegisterActivity.this, "\u8bf7\u6b63\u786e\u8f93\u5165\u624b\u673a\u53f7!");
                        RegisterActivity.this.usernameEdit.requestFocus();
                        return false;
                    } else if (RegisterActivity.this.passwordEdit.getText().toString().trim().length() < 6) {
                        ToastUtil.showWarning(RegisterActivity.this, "\u5bc6\u7801\u4f4d\u6570\u4e0d\u5c11\u4e8e6\u4f4d!");
                        RegisterActivity.this.passwordEdit.requestFocus();
                        return false;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        });
        // The three watchers share one rule: registerText turns clickable and green when the
        // number has 11 characters, the code 4 and the password at least 6, and turns grey when
        // the watched field itself fails. If the watched field passes but another does not, the
        // button keeps its current state. Example: typing the fourth code digit with an 11-digit
        // number and a 5-character password leaves the button unchanged.
        this.usernameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the number invalidates an earlier code check, since that check
                // belonged to the previous number.
                RegisterActivity.this.codeVerified = false;
                // The watched field is measured untrimmed through s, while the other two fields
                // are trimmed.
                if (s.length() == 11) {
                    if (RegisterActivity.this.codeEdit.getText().toString().trim().length() != 4 || RegisterActivity.this.passwordEdit.getText().toString().trim().length() < 6) {
                        return;
                    }
                    RegisterActivity.this.registerText.setClickable(true);
                    RegisterActivity.this.registerText.setBackgroundResource(R.drawable.bg_green_corners_x30);
                    return;
                }
                RegisterActivity.this.registerText.setClickable(false);
                RegisterActivity.this.registerText.setBackgroundResource(R.drawable.bg_grey_not_x30);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        this.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 4) {
                    if (RegisterActivity.this.usernameEdit.getText().toString().trim().length() != 11 || RegisterActivity.this.passwordEdit.getText().toString().trim().length() < 6) {
                        return;
                    }
                    RegisterActivity.this.registerText.setClickable(true);
                    RegisterActivity.this.registerText.setBackgroundResource(R.drawable.bg_green_corners_x30);
                    return;
                }
                RegisterActivity.this.registerText.setClickable(false);
                RegisterActivity.this.registerText.setBackgroundResource(R.drawable.bg_grey_not_x30);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        this.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 6) {
                    if (RegisterActivity.this.usernameEdit.getText().toString().trim().length() != 11 || RegisterActivity.this.codeEdit.getText().toString().trim().length() != 4) {
                        return;
                    }
                    RegisterActivity.this.registerText.setClickable(true);
                    RegisterActivity.this.registerText.setBackgroundResource(R.drawable.bg_green_corners_x30);
                    return;
                }
                RegisterActivity.this.registerText.setClickable(false);
                RegisterActivity.this.registerText.setBackgroundResource(R.drawable.bg_grey_not_x30);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Scrolls the form up while the soft keyboard covers it, and back down when it closes
        this.fatherLayoutR.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass. r receives the visible window frame, so screenHeight
                // minus r.bottom is the height hidden at the bottom, and it counts as an open
                // keyboard only when it exceeds marginBottom, which grows with the root height.
                Rect r = new Rect();
                RegisterActivity.this.fatherLayoutR.getWindowVisibleDisplayFrame(r);
                if (RegisterActivity.this.viewLocation == null) {
                    RegisterActivity.this.viewLocation = new int[2];
                    RegisterActivity.this.viewLayout.getLocationOnScreen(RegisterActivity.this.viewLocation);
                }
                int screenHeight = RegisterActivity.this.fatherLayoutR.getRootView().getHeight();
                int intervalHeihgt = screenHeight - r.bottom;
                // Threshold examples: a root height of 2340 gives 2340 - 1920 = 420, which is
                // above 300 but not 500, so 160; a height of 1600 is below 1920 and gives 1600 -
                // 1080 = 520 > 500, so 130; a height of 1280 falls through to 120.
                int marginBottom = 120;
                if (screenHeight - 1920 > 500) {
                    marginBottom = 170;
                } else if (screenHeight - 1920 > 300) {
                    marginBottom = 160;
                } else if (screenHeight - 1920 >= 0) {
                    marginBottom = 150;
                } else if (screenHeight - 1080 > 700) {
                    marginBottom = 140;
                } else if (screenHeight - 1080 > 500) {
                    marginBottom = 130;
                }
                // Computed once per keyboard opening. Example: viewLayout at top 1500 with height
                // 400 ends at 1900; with screenHeight 2340 and 900 hidden, the visible bottom is
                // 1440, so scrollTarget is 1900 - 1440 = 460.
                if (RegisterActivity.this.scrollTarget == 0 && intervalHeihgt > marginBottom) {
                    RegisterActivity.this.scrollTarget = (RegisterActivity.this.viewLocation[1] + RegisterActivity.this.viewLayout.getHeight()) - (screenHeight - intervalHeihgt);
                }
                if (intervalHeihgt > marginBottom) {
                    // Later passes with the keyboard still open do nothing once the scroll equals
                    // the target; otherwise the animation always starts from 0, not from the
                    // current offset.
                    if (RegisterActivity.this.fatherLayoutR.getScrollY() != RegisterActivity.this.scrollTarget) {
                        RegisterActivity.this.animateScroll(0, RegisterActivity.this.scrollTarget);
                        return;
                    }
                    return;
                }
                // When the keyboard closes, the form scrolls back from scrollTarget to 0, and both
                // cached values are reset so the next opening measures again.
                if (RegisterActivity.this.fatherLayoutR.getScrollY() != 0) {
                    RegisterActivity.this.animateScroll(RegisterActivity.this.scrollTarget, 0);
                }
                RegisterActivity.this.viewLocation = null;
                RegisterActivity.this.scrollTarget = 0;
            }
        });
    }

    @Override
    public void onSuccess(IResponse response, int requestCode) {
        ProgressHelper.dismiss();
        // Only a TeacherResponse is acted on; any other response type just dismisses the dialog.
        if (response instanceof TeacherResponse) {
            TeacherResponse teacherResponse = (TeacherResponse) response;
            // The account and session are saved before the role check, with isLogin set true here
            // and set back to false below when the role is unknown.
            PrefsHelper.putString(this, "phone", teacherResponse.getTel());
            PrefsHelper.putString(this, "password", teacherResponse.getPwd());
            PrefsHelper.putString(this, "id", teacherResponse.getId());
            PrefsHelper.putString(this, "session", teacherResponse.getSession_id());
            PrefsHelper.putString(this, "bos", teacherResponse.getBos());
            PrefsHelper.putBoolean(this, "isLogin", true);
            PrefsHelper.putString(this, "unit_id", teacherResponse.getUnit_id());
            PrefsHelper.putString(this, "unit_name", teacherResponse.getUnit_name());
            // "bos" selects the home screen for the user's role
            int role;
            // Example: bos "2" becomes role 1 and opens SchoolHomeActivity, while "1" or any
            // unlisted value becomes -1.
            switch (teacherResponse.getBos()) {
                case "0":
                    role = 0;
                    break;
                case "2":
                    role = 1;
                    break;
                case "3":
                    role = 2;
                    break;
                default:
                    role = -1;
                    break;
            }
            if (role == 0) {
                Intent intent = new Intent(this, AdminHomeActivity.class);
                startActivity(intent);
            } else if (role == 1) {
                Intent intent = new Intent(this, SchoolHomeActivity.class);
                startActivity(intent);
            } else if (role == 2) {
                Intent intent = new Intent(this, TeacherHomeActivity.class);
                startActivity(intent);
                // Only the teacher role registers for push here.
                new PushRegisterPresenter(this).registerPush();
            } else {
                // An unknown role closes this screen without opening a home screen and leaves the
                // stored account marked as not logged in.
                ToastUtil.showWarning(this, "\u65e0\u6b64\u89d2\u8272\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458...");
                PrefsHelper.putBoolean(this, "isLogin", false);
                finish();
                return;
            }
            // Both this screen and any LoginActivity on the stack are closed, so pressing back
            // from the home screen returns to neither.
            finish();
            ActivityStack.getInstance().finishActivity(LoginActivity.class);
        }
    }

    @Override
    public void onError(ApiException e) {
        ProgressHelper.dismiss();
        // The user stays on the filled form and can tap register again; codeVerified is unchanged,
        // so the retry skips the code check.
        ToastUtil.showWarning(this, e.errorMessage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews() {
    }

    @Override
    @OnClick({R.id.code_text, R.id.register_text, R.id.login_text, R.id.father_layoutr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_text:
                this.codeEdit.requestFocus();
                // Each tap starts a fresh 60-second timer that ticks every second, and integer
                // division shows, for example, 42,300 ms left as "42s". onTick keeps the button
                // unclickable and onFinish makes it clickable again.
                this.countDownTimer = new CountDownTimer(60000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        RegisterActivity.this.codeText.setClickable(false);
                        RegisterActivity.this.codeText.setText((millisUntilFinished / 1000) + "s");
                    }

                    @Override
                    public void onFinish() {
                        RegisterActivity.this.codeText.setClickable(true);
                        RegisterActivity.this.codeText.setText("\u91cd\u65b0\u83b7\u53d6");
                    }
                }.start();
                // The code is requested for the number exactly as typed, without the 11-digit
                // check, and codeVerified is cleared because a new code replaces any earlier
                // check.
                SMSSDK.getVerificationCode("86", this.usernameEdit.getText().toString());
                this.codeVerified = false;
                return;
            case R.id.father_layoutr:
                // Tapping the background hides the keyboard, and the layout listener then scrolls
                // the form back down.
                KeyboardUtil.hideKeyboard(this, this.fatherLayoutR);
                return;
            case R.id.login_text:
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                return;
            case R.id.register_text:
                // After a successful check, a repeated tap registers straight away; otherwise the
                // code goes to SMSSDK and registration continues in smsEventHandler.
                if (this.codeVerified) {
                    submitRegistration(this.usernameEdit.getText().toString(), this.passwordEdit.getText().toString());
                    return;
                } else {
                    SMSSDK.submitVerificationCode("86", this.usernameEdit.getText().toString(), this.codeEdit.getText().toString());
                    return;
                }
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initListeners dereferences the bound view fields, so they must already be bound when it
        // runs.
        initListeners();
        // Paired with the unregister in onDestroy so that SMS results stop reaching this activity
        // once it is gone.
        SMSSDK.registerEventHandler(this.smsEventHandler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching codeText after the activity is destroyed.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        SMSSDK.unregisterEventHandler(this.smsEventHandler);
    }
}
