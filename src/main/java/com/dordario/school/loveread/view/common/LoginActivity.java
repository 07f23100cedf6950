/*
 * Drives the login screen, where the user signs in by phone and password, by phone and SMS code,
 * or through a social platform. Each path ends in a UserPresenter call whose result returns
 * through one of the UserView callbacks. Text watchers enable the login button when the phone has
 * 11 characters and the active field is complete, and isCodeLogin decides which field counts. A
 * global layout listener scrolls the root layout up while the soft keyboard covers the form and
 * back down when it closes. Each success callback stores the session fields in PrefsHelper, opens
 * a home screen chosen by the bos value and finishes.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.dordario.common.base.BaseActivity;
import com.dordario.base.utils.KeyboardUtil;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.response.LibrarierResponse;
import com.dordario.read.entites.response.TeacherResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.admin.AdminHomeActivity;
import com.dordario.school.loveread.view.common.contract.UserView;
import com.dordario.school.loveread.view.common.presenter.PushRegisterPresenter;
import com.dordario.school.loveread.view.common.presenter.UserPresenter;
import com.dordario.school.loveread.view.school.SchoolHomeActivity;
import com.dordario.school.loveread.view.teacher.TeacherHomeActivity;

import java.util.HashMap;

public class LoginActivity extends BaseActivity implements View.OnClickListener, UserView {

    /**
     * Screen position of viewLayout. It is captured on the first layout pass of a keyboard cycle
     * and set back to null when the keyboard is judged hidden, so the next cycle measures the form
     * while it is unscrolled.
     */
    private int[] viewLocation = null;
    /**
     * Root layout. It is scrolled to lift the form above the keyboard, and a tap on it hides the
     * keyboard.
     */
    @BindView(R.id.father_layoutr)
    RelativeLayout fatherLayoutR;
    @BindView(R.id.title_view)
    View titleView;
    /**
     * Form block whose screen position and height give the keyboard scroll offset.
     */
    @BindView(R.id.view_layout)
    LinearLayout viewLayout;
    @BindView(R.id.username_edit)
    EditText usernameEdit;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.code_text)
    TextView codeText;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.code_login_text)
    TextView codeLoginText;
    /**
     * 微信登录
     */
    @BindView(R.id.wechat_login_img)
    ImageView wechatLoginImg;
    /**
     * 微博登录
     */
    @BindView(R.id.sina_login_img)
    ImageView sinaLoginImg;
    /**
     * qq登录
     */
    @BindView(R.id.qq_login_img)
    ImageView qqLoginImg;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.password_layout)
    LinearLayout passwordLayout;
    @BindView(R.id.register_up_text)
    TextView registerUpText;
    @BindView(R.id.code_layoutr)
    RelativeLayout codeLayoutR;

    /**
     * Set in onCreate. The login helpers and the platform callback call it, so they assume
     * onCreate has already run.
     */
    private UserPresenter presenter;

    /**
     * 软键盘弹出的偏移量
     */
    private int scrollOffset;
    /**
     * 是否用验证码登录,true 表示验证码登录, false 表示密码登录，默认false
     */
    private boolean isCodeLogin = false;


    /**
     * 动画滚动布局指定滚动位置。
     *
     * @param fromPositionY        页面Y轴开始坐标。
     * @param toPositionY          页面Y轴结束坐标。
     */
    private void animateScroll(final int fromPositionY, final int toPositionY) {
        // Each animation frame scrolls the root layout to the interpolated Y. Callers pass 0 and
        // scrollOffset in either order to scroll up or back down.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fromPositionY, toPositionY);
        valueAnimator.setDuration(250);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fatherLayoutR.scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }

    /**
     * 启动媒介
     *
     * @param platform 媒介对象
     */
    private void loginWithPlatform(final Platform platform) {
        // Drops any account the platform object holds before the listener is attached and
        // authorization is started below.
        platform.removeAccount(true);
        platform.setPlatformActionListener(new PlatformActionListener() {

            /**
             * 登录
             *
             * @param openId    媒介id
             * @param loginType 登录方式
             */
            private void login(String openId, String loginType) {
                // Shows the progress dialog and hands the platform user id and type code to the
                // presenter; the answer arrives in onLoginByPlatformResult.
                ProgressHelper.showCustomProgress(LoginActivity.this, "正在登录...");
                presenter.loginByPlatform(openId, loginType);
            }

            @Override
            public void onComplete(Platform platform, int action, final HashMap<String, Object> hashMap) {
                // The icon and name getters are called but their results are not kept; only the
                // user id is sent on.
                PlatformDb platDB = platform.getDb();  //获取数平台数据DB
                platDB.getUserIcon();                 //获取用户头像
                platDB.getUserName();                //获取用户名字
                final String userId = platDB.getUserId();
                String loginType = "";
                // Maps the platform name to the type code: "Wechat" gives "1", "QQ" gives "2" and
                // "SinaWeibo" gives "3". A null, empty or other name leaves "" and that empty code
                // is still sent.
                if (platDB.getPlatformNname() != null && !"".equals(platDB.getPlatformNname())) {
                    switch (platDB.getPlatformNname()) {
                        case "Wechat":
                            loginType = "1";
                            break;
                        case "QQ":
                            loginType = "2";
                            break;
                        case "SinaWeibo":
                            loginType = "3";
                            break;
                    }
                }
                // loginType is reassigned above, so it is not effectively final and must be copied
                // before the lambda can capture it. The lambda shows a dialog, so it is posted
                // with runOnUiThread.
                final String finalLoginType = loginType;

                /**
                 * 登录方式: 1微信、2QQ、3新浪微博
                 */
                runOnUiThread(() -> login(userId, finalLoginType));
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // Failure and cancel only log the platform name and dismiss any progress dialog;
                // no presenter call is made.
                Log.i("---2--", platform.getName());
                ProgressHelper.dismiss();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.i("---3--", platform.getName());
                ProgressHelper.dismiss();
            }
        });
        // Authorization starts here and reports to the listener set above, which is why the
        // listener has to be attached first.
        platform.SSOSetting(false);
        platform.showUser(null);
    }

    /**
     * 验证码登录
     *
     * @param tel
     */
    private void loginWithCode(String tel) {
        // Reached only from the SMS handler after the code check succeeds; the answer arrives in
        // onLoginByTelResult.
        ProgressHelper.showCustomProgress(LoginActivity.this, "正在登录...");
        presenter.loginByTel(tel);
    }

    /**
     * 密码登录
     *
     * @param tel
     * @param password
     */
    private void loginWithPassword(String tel, String password) {
        // Called directly by the login button in password mode; the answer arrives in
        // onLoginResult, or in onError, which dismisses the dialog.
        ProgressHelper.showCustomProgress(LoginActivity.this, "正在登录...");
        presenter.loginLibrarian(tel, password);
    }

    private void setupListeners() {
        // The editor action listeners only check input when the keyboard's done key is pressed.
        // They show a toast and move focus to the first bad field. They return false in every
        // case, so the keyboard's default action still runs, and they never start a login
        // themselves.
        codeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The phone must be exactly 11 characters after trimming; the same rule gates
                    // the button and restores the saved phone in onCreate.
                    if (usernameEdit.getText().toString().trim().length() != 11) {
                        ToastUtil.showMessage(LoginActivity.this, "请正确输入手机号!");
                        usernameEdit.requestFocus();
                        return false;
                    }
                    if (codeEdit.getText().toString().trim().length() != 4) {
                        ToastUtil.showMessage(LoginActivity.this, "请输入完整的验证码");
                        codeEdit.requestFocus();
                        return false;
                    }
                }
                return false;
            }
        });
        /**
         * 密码登录
         */
        passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (usernameEdit.getText().toString().trim().length() != 11) {
                        ToastUtil.showMessage(LoginActivity.this, "请正确输入手机号!");
                        usernameEdit.requestFocus();
                        return false;
                    }
                    // A password counts as complete at 6 or more trimmed characters.
                    if (passwordEdit.getText().toString().trim().length() < 6) {
                        ToastUtil.showMessage(LoginActivity.this, "密码位数不少于6位!");
                        passwordEdit.requestFocus();
                        return false;
                    }
                }
                return false;
            }
        });
        usernameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Unlike the other checks, this uses the raw new text length, so 10 digits plus a
                // trailing space counts as 11 here. At 11 characters with the active field
                // incomplete, nothing is changed and the button keeps its previous state.
                if (charSequence.length() == 11) {
                    if (isCodeLogin) {
                        if (codeEdit.getText().toString().trim().length() == 4) {
                            loginText.setClickable(true);
                            loginText.setBackgroundResource(R.drawable.bg_green_corners_x30);
                        }
                    } else {
                        if (passwordEdit.getText().toString().trim().length() >= 6) {
                            loginText.setClickable(true);
                            loginText.setBackgroundResource(R.drawable.bg_green_corners_x30);
                        }
                    }
                } else {
                    loginText.setClickable(false);
                    loginText.setBackgroundResource(R.drawable.bg_grey_not_x30);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        /**
         * 验证码登录
         */
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Runs in either mode. A 4-character code with an 11-character phone enables the
                // button even while the password row is showing.
                if (charSequence.length() == 4) {
                    if (usernameEdit.getText().toString().trim().length() == 11) {
                        loginText.setClickable(true);
                        loginText.setBackgroundResource(R.drawable.bg_green_corners_x30);
                    }
                } else {
                    loginText.setClickable(false);
                    loginText.setBackgroundResource(R.drawable.bg_grey_not_x30);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        /**
         * 密码登录
         */
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Same pattern for the password: 6 or more raw characters plus an 11-character
                // trimmed phone turns the button green, and anything shorter disables it.
                if (charSequence.length() >= 6) {
                    if (usernameEdit.getText().toString().trim().length() == 11) {
                        loginText.setClickable(true);
                        loginText.setBackgroundResource(R.drawable.bg_green_corners_x30);
                    }
                } else {
                    loginText.setClickable(false);
                    loginText.setBackgroundResource(R.drawable.bg_grey_not_x30);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Detects the keyboard on every layout pass by comparing the root view height with the
        // visible window frame.
        fatherLayoutR.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取根视图在屏幕上的显示大小
                fatherLayoutR.getWindowVisibleDisplayFrame(rect);
                // The form position is read only once per keyboard cycle, before any scroll moves
                // it.
                if (viewLocation == null) {
                    viewLocation = new int[2];
                    viewLayout.getLocationOnScreen(viewLocation);
                }
                // heightDifference is the part of the root view below the visible frame. It grows
                // when the keyboard covers the bottom of the screen.
                int screenHeight = fatherLayoutR.getRootView().getHeight();
                int heightDifference = screenHeight - rect.bottom;
                // Picks the threshold from the root height. For example, 2400 gives diff 480, so
                // 160; 1920 gives 150. 1800 falls through and diff is recomputed as 720, giving
                // 140. 1600 gives a recomputed 520, so 130, and 1280 keeps 120.
                int preHeightDifference = 120;
                int diff = screenHeight - 1920;
                if (diff > 500) {
                    preHeightDifference = 170;
                } else if (diff > 300) {
                    preHeightDifference = 160;
                } else if (diff >= 0) {
                    preHeightDifference = 150;
                } else if ((diff = screenHeight - 1080) > 700) {
                    preHeightDifference = 140;
                } else if (diff > 500) {
                    preHeightDifference = 130;
                }
                // Computed once per cycle as the form bottom minus the visible bottom, since
                // screenHeight minus heightDifference equals rect.bottom. For example, a form at Y
                // 900 with height 700 over a visible bottom of 1300 gives 300.
                if (scrollOffset == 0 && heightDifference > preHeightDifference) {
                    scrollOffset = viewLocation[1] + viewLayout.getHeight() - (screenHeight - heightDifference);
                }
                // Layout passes repeat, so the current scroll is compared first to avoid
                // restarting the animation once it has reached its target.
                if (heightDifference > preHeightDifference) {
                    //软键盘已经显示
                    if (fatherLayoutR.getScrollY() != scrollOffset) {
                        animateScroll(0, scrollOffset);
                    }
                } else {
                    //软键盘已经被隐藏
                    if (fatherLayoutR.getScrollY() != 0) {
                        animateScroll(scrollOffset, 0);
                    }
                    // Clearing both values makes the next keyboard appearance measure the form and
                    // offset again.
                    viewLocation = null;
                    scrollOffset = 0;
                }
            }
        });
    }

    //监听验证码接口
    EventHandler smsEventHandler = new EventHandler() {
        @Override
        public void afterEvent(final int event, final int result, final Object data) {
            // The SMS event values are packed into a Message and handled by a Handler on the main
            // looper, so the toasts and view updates below run on the main thread.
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
                    // A successful code request does nothing here and lets the countdown run. A
                    // failed request stops the timer and re-enables the button with the retry
                    // text. In both failure branches data is cast to Throwable only to print it.
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        if (result == SMSSDK.RESULT_COMPLETE) {
                        } else {
                            ToastUtil.show(LoginActivity.this, "获取验证码失败!");
                            codeTimer.cancel();
                            codeText.setText("重新获取");
                            codeText.setClickable(true);
                            ((Throwable) data).printStackTrace();
                        }
                    } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        // A successful code check is the only place the phone-code login starts,
                        // using the phone text as typed.
                        if (result == SMSSDK.RESULT_COMPLETE) {
                            loginWithCode(usernameEdit.getText().toString());
                        } else {
                            ToastUtil.show(LoginActivity.this, "请输入正确的验证码!");
                            ((Throwable) data).printStackTrace();
                        }
                    }
                    // Returning false lets the Handler continue its normal message handling.
                    return false;
                }
            }).sendMessage(msg);
        }
    };
    /**
     * Replaced on each tap of the get-code button. It is cancelled when a code request fails and
     * in onDestroy.
     */
    private CountDownTimer codeTimer;

    //-----重载-----

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        // Starts in password mode with the button not clickable, matching isCodeLogin being false.
        codeLayoutR.setVisibility(View.GONE);
        loginText.setClickable(false);
    }

    /**
     * 点击事件传递
     *
     * @param view 视图组件
     */
    @OnClick({R.id.code_login_text, R.id.code_text, R.id.wechat_login_img, R.id.sina_login_img,
            R.id.qq_login_img, R.id.login_text, R.id.register_up_text, R.id.father_layoutr,
            R.id.tv_forget_pwd})
    @Override
    public void onClick(View view) {
        // Each bound view id maps to one action; ids not listed do nothing.
        switch (view.getId()) {
            case R.id.code_login_text:
                // Switches between the code row and the password row and updates the toggle label
                // to name the other mode.
                isCodeLogin = !isCodeLogin;
                if (isCodeLogin) {
                    codeLoginText.setText("密码登录");
                    codeLayoutR.setVisibility(View.VISIBLE);
                    passwordLayout.setVisibility(View.GONE);
                } else {
                    codeLoginText.setText("验证码登录");
                    codeLayoutR.setVisibility(View.GONE);
                    passwordLayout.setVisibility(View.VISIBLE);
                }
                // The text watchers fire only on edits, so the button state is recomputed when the
                // mode changes. For example, with an 11-character phone, an 8-character password
                // and an empty code, switching to code mode gives false and a grey button.
                boolean filled = usernameEdit.getText().toString().trim().length() == 11 && (isCodeLogin
                        ? codeEdit.getText().toString().trim().length() == 4 : passwordEdit.getText().toString().trim().length() >= 6);
                loginText.setClickable(filled);
                loginText.setBackgroundResource(filled ? R.drawable.bg_green_corners_x30 : R.drawable.bg_grey_not_x30);
                break;
            case R.id.code_text:
                // Starts a 60-second countdown with 1-second ticks. Each tick keeps the button
                // unclickable and shows the remaining whole seconds, and the finish restores the
                // retry text. The phone text is sent without a length check, and the result comes
                // back through smsEventHandler.
                codeEdit.requestFocus();
                /**
                 * 60s倒计时,获取验证码
                 */
                codeTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long l) {
                        codeText.setClickable(false);
                        codeText.setText(l / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        codeText.setClickable(true);
                        codeText.setText("重新获取");
                    }
                }.start();
                SMSSDK.getVerificationCode("86", usernameEdit.getText().toString());
                break;
            case R.id.wechat_login_img:
                // Each icon passes its platform from ShareSDK to the same authorization flow.
                loginWithPlatform(ShareSDK.getPlatform(Wechat.NAME));
                break;
            case R.id.sina_login_img:
                loginWithPlatform(ShareSDK.getPlatform(SinaWeibo.NAME));
                break;
            case R.id.qq_login_img:
                loginWithPlatform(ShareSDK.getPlatform(QQ.NAME));
                break;
            case R.id.tv_forget_pwd:
                Intent pwdIntent = new Intent(this, ForgetPasswordActivity.class);
                startActivity(pwdIntent);
                break;
            case R.id.register_up_text:
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.login_text:
                // In code mode the button only submits the code to SMSSDK; the login itself waits
                // for the submit-success event in smsEventHandler. Password mode goes straight to
                // the presenter.
                if (isCodeLogin) {
                    SMSSDK.submitVerificationCode("86", usernameEdit.getText().toString(), codeEdit.getText().toString());
                } else {
                    loginWithPassword(usernameEdit.getText().toString(), passwordEdit.getText().toString());
                }
                break;
            case R.id.father_layoutr:
                // Hiding the keyboard makes the layout listener see it as hidden and scroll the
                // form back to 0.
                KeyboardUtil.hideKeyboard(this, fatherLayoutR);
                break;
        }
    }

    //-----生命周期-----

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupListeners reads and attaches to the bound views, so it needs them in place once
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        setupListeners();
        presenter = new UserPresenter(this, this);
        // A saved phone is restored only if it is 11 characters long. setText fires the username
        // watcher, but with an empty password the button stays disabled.
        String tel = PrefsHelper.getString(this, "phone");
        if (tel != null && tel.length() == 11) {
            usernameEdit.setText(tel);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops ticks from updating the button after the screen is destroyed.
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }

    /**
     * Time of the back press that showed the exit toast; 0 means none yet.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A second back press within 2000 ms closes the screen. For example, a press at t+1500
            // finishes, while one at t+2500 shows the toast again and resets the time. The event
            // is consumed in both cases.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtil.show(this, "再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ToastUtil.cancel();
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The SMS handler is registered in onResume and removed here, so SMS events are handled
        // only while the screen is resumed.
        SMSSDK.unregisterEventHandler(smsEventHandler);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SMSSDK.registerEventHandler(smsEventHandler);
    }

    @Override
    public void onLoginResult(IResponse response, int requestCode) {
        // Handles the password login result. The fields are saved before the role is checked, so
        // an unknown bos leaves them stored with isLogin reset to false.
        LibrarierResponse librarierResponse = (LibrarierResponse) response;
        /**
         * 用户名
         */
        PrefsHelper.putString(this, "phone", librarierResponse.getTel());
        PrefsHelper.putString(this, "password", librarierResponse.getPwd());
        PrefsHelper.putString(this, "id", librarierResponse.getId());
        PrefsHelper.putString(this, "session", librarierResponse.getSession_id());
        PrefsHelper.putString(this, "bos", librarierResponse.getBos());
        PrefsHelper.putBoolean(this, "isLogin", true);
        PrefsHelper.putString(context, "unit_id", librarierResponse.getUnit_id());
        PrefsHelper.putString(context, "unit_name", librarierResponse.getUnit_name());
        Intent intent = null;
        // bos "0" opens the admin home, "2" opens the school home and "3" opens the teacher home
        // and registers push. Any other value shows a toast and returns early, so the login screen
        // stays open.
        switch (librarierResponse.getBos()) {
            case "0":
                intent = new Intent(this, AdminHomeActivity.class);
                startActivity(intent);
                break;
            case "2":
                intent = new Intent(this, SchoolHomeActivity.class);
                startActivity(intent);
                break;
            case "3":
                intent = new Intent(this, TeacherHomeActivity.class);
                startActivity(intent);
                registerPush();
                break;
            default:
                ToastUtil.showMessage(LoginActivity.this, "无此角色，请联系管理员...");
                PrefsHelper.putBoolean(this, "isLogin", false);
                return;
        }
        finish();
    }

    @Override
    public void onError(ApiException ex) {
        ProgressHelper.dismiss();
        ToastUtil.showMessage(LoginActivity.this, ex.errorMessage);
    }

    @Override
    public void onLoginByPlatformResult(IResponse response, int requestCode) {
        // When validresult is false, the platform account is not bound to a phone yet. The other
        // id and type are passed to BindPhoneActivity and this screen closes; otherwise the same
        // save-and-route steps as the password login run.
        TeacherResponse teacherResponse = (TeacherResponse) response;
        if (teacherResponse.getValidresult()) {
            PrefsHelper.putString(this, "phone", teacherResponse.getTel());
            PrefsHelper.putString(this, "password", teacherResponse.getPwd());
            PrefsHelper.putString(this, "id", teacherResponse.getId());
            PrefsHelper.putString(this, "session", teacherResponse.getSession_id());
            PrefsHelper.putString(this, "bos", teacherResponse.getBos());
            PrefsHelper.putBoolean(this, "isLogin", true);
            PrefsHelper.putString(this, "unit_id", teacherResponse.getUnit_id());
            PrefsHelper.putString(this, "unit_name", teacherResponse.getUnit_name());

            Intent intent = null;
            switch (teacherResponse.getBos()) {
                case "0":
                    intent = new Intent(this, AdminHomeActivity.class);
                    startActivity(intent);
                    break;
                case "2":
                    intent = new Intent(this, SchoolHomeActivity.class);
                    startActivity(intent);
                    break;
                case "3":
                    intent = new Intent(this, TeacherHomeActivity.class);
                    startActivity(intent);
                    registerPush();
                    break;
                default:
                    ToastUtil.showMessage(LoginActivity.this, "无此角色，请联系管理员...");
                    PrefsHelper.putBoolean(this, "isLogin", false);
                    return;
            }
            finish();
        } else {
            /*
             * 未绑定，跳转到绑定手机号
             */
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("other_id", teacherResponse.getOther_id());
            intent.putExtra("other_type", teacherResponse.getOther_type());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onLoginByTelResult(IResponse response, int requestCode) {
        // Handles the phone-code login result with the same save steps and bos routing as the
        // other two login paths.
        TeacherResponse teacherResponse = (TeacherResponse) response;
        PrefsHelper.putString(this, "phone", teacherResponse.getTel());
        PrefsHelper.putString(this, "password", teacherResponse.getPwd());
        PrefsHelper.putString(this, "id", teacherResponse.getId());
        PrefsHelper.putString(this, "session", teacherResponse.getSession_id());
        PrefsHelper.putString(this, "bos", teacherResponse.getBos());
        PrefsHelper.putBoolean(this, "isLogin", true);
        PrefsHelper.putString(this, "unit_id", teacherResponse.getUnit_id());
        PrefsHelper.putString(this, "unit_name", teacherResponse.getUnit_name());
        Intent intent = null;
        switch (teacherResponse.getBos()) {
            case "0":
                intent = new Intent(this, AdminHomeActivity.class);
                startActivity(intent);
                break;
            case "2":
                intent = new Intent(this, SchoolHomeActivity.class);
                startActivity(intent);
                break;
            case "3":
                intent = new Intent(this, TeacherHomeActivity.class);
                startActivity(intent);
                registerPush();
                break;
            default:
                ToastUtil.showMessage(LoginActivity.this, "无此角色，请联系管理员...");
                PrefsHelper.putBoolean(this, "isLogin", false);
                return;
        }
        finish();
    }

    /**
     * 注册推送
     */
    public void registerPush() {
        // Called only on the bos "3" route, after the teacher home has been started.
        new PushRegisterPresenter(this).registerPush();
    }
}
