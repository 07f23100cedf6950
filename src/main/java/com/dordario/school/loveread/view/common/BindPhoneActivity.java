/*
 * Links a phone number to the account named by the other_id and other_type intent extras, after an
 * SMS code proves the number. Tapping code_text starts a 60-second countdown and asks SMSSDK to
 * send a code. Tapping tv_submit sends the typed code for checking; smsCallback handles the result
 * on the main thread, and on success sets codeVerified and calls bindPhone, which passes the
 * number to ParentPresenter. onParentResult saves the returned login fields, opens the teacher
 * home screen and finishes. A layout listener scrolls the form clear of the soft keyboard.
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
import android.text.TextUtils;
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
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.response.TeacherResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.common.presenter.ParentPresenter;
import com.dordario.school.loveread.view.common.presenter.PushRegisterPresenter;
import com.dordario.school.loveread.view.common.contract.ParentView;
import com.dordario.school.loveread.view.teacher.TeacherHomeActivity;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener, ParentView {
  @BindView(R.id.title_view)
  View titleView;
  @BindView(R.id.username_edit)
  EditText usernameEdit;
  @BindView(R.id.code_edit)
  EditText codeEdit;
  @BindView(R.id.code_text)
  TextView codeText;
  @BindView(R.id.tv_submit)
  TextView tvSubmit;
  @BindView(R.id.father_layoutr)
  RelativeLayout fatherLayoutR;
  @BindView(R.id.view_layout)
  LinearLayout viewLayout;
  /**
   * Replaced on each code request; a failed SMS send and onDestroy cancel it.
   */
  private CountDownTimer countDownTimer;
  /**
   * How far the parent is scrolled while the keyboard shows; 0 means it is not yet computed for
   * the current keyboard appearance.
   */
  private int scrollOffset;
  /**
   * Screen position of viewLayout, captured once per keyboard cycle so that scrolling the parent
   * does not move the reference point; set back to null when the keyboard hides.
   */
  private int[] viewLocation = null;
  /**
   * True after SMSSDK confirms the code for the current phone text; cleared when the phone text
   * changes or a new code is requested.
   */
  private boolean codeVerified = false;
  private String otherId;
  private String otherType;

  /**
   * Copies each SDK event into a Message and handles it on a Handler bound to the main looper, so
   * the toast and view updates below run on the UI thread whichever thread afterEvent arrives on.
   */
  EventHandler smsCallback = new EventHandler() {
    @Override
    public void afterEvent(int event, final int result, final Object data) {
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
            if (result == SMSSDK.RESULT_COMPLETE) {
              // 请求成功
              return false;
            } else {
              // A failed send stops the countdown early and re-enables code_text, so the user can
              // retry at once.
              ToastUtil.showToast(BindPhoneActivity.this, "获取验证码失败!");
              countDownTimer.cancel();
              codeText.setText("重新获取");
              codeText.setClickable(true);
            }
          } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
            if (result == SMSSDK.RESULT_COMPLETE) {
              // On success binding starts immediately; a later tv_submit tap with the same number
              // goes straight to bindPhone without resubmitting.
              codeVerified = true;
              bindPhone(usernameEdit.getText().toString());
              // 请求成功
              return false;
            } else {
              ToastUtil.showToast(BindPhoneActivity.this, "请输入正确的验证码!");
              codeVerified = false;
            }
          } else {
            // Other events return here; only the two failure branches above fall through to the
            // print below, which casts data to Throwable.
            return false;
          }
          ((Throwable) data).printStackTrace();
          return false;
        }
      }).sendMessage(msg);
    }
  };

  /**
   * Scrolls fatherLayoutR vertically from src to dst over 250 ms, applying each interpolated
   * integer with scrollTo; it starts from the given src, not from the current scroll position.
   */
  private void animateScroll(int src, int dst) {
    ValueAnimator animator = ValueAnimator.ofInt(src, dst);
    animator.setDuration(250);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animator) {
        fatherLayoutR.scrollTo(0, (int) animator.getAnimatedValue());
      }
    });
    animator.start();
  }

  private void bindPhone(String phone) {
    // Returns without calling the presenter when the phone or either intent extra is null or
    // empty.
    if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(otherId) || TextUtils.isEmpty(otherType)) return;
    new ParentPresenter(this, this).bindParent(phone, otherId, otherType);
  }

  private void setupListeners() {
    // IME Done only validates: a trimmed phone other than 11 characters or a trimmed code other
    // than 4 shows a toast and refocuses that field. Returning false keeps the keyboard's default
    // Done handling, and nothing is submitted here.
    codeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (EditorInfo.IME_ACTION_DONE == actionId) {

          if (usernameEdit.getText().toString().trim().length() != 11) {
            ToastUtil.show(BindPhoneActivity.this, "请正确输入手机号!");
            usernameEdit.requestFocus();
            return false;
          }

          if (codeEdit.getText().toString().trim().length() != 4) {
            ToastUtil.show(BindPhoneActivity.this, "请输入完整的验证码");
            codeEdit.requestFocus();
            return false;
          }
        }
        return false;
      }
    });

    usernameEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit to the number invalidates an earlier verification.
        codeVerified = false;
        // Submit is enabled only when the phone has 11 characters and the trimmed code has 4. With
        // 11 characters but an incomplete code, the method returns and leaves the button as it
        // was.
        if (s.length() == 11) {
          if (codeEdit.getText().toString().trim().length() != 4) {
            return;
          }
          tvSubmit.setClickable(true);
          tvSubmit.setBackgroundResource(R.drawable.bg_green_not_x5);
        } else {
          tvSubmit.setClickable(false);
          tvSubmit.setBackgroundResource(R.drawable.bg_grey_not_x5);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    codeEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A 4-character code enables submit only if the trimmed phone has 11 characters, and any
        // other length disables it; this watcher leaves codeVerified unchanged.
        if (s.length() == 4) {
          if (usernameEdit.getText().toString().trim().length() != 11) {
            return;
          }
          tvSubmit.setClickable(true);
          tvSubmit.setBackgroundResource(R.drawable.bg_green_not_x5);
        } else {
          tvSubmit.setClickable(false);
          tvSubmit.setBackgroundResource(R.drawable.bg_grey_not_x5);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    // Runs on each layout pass of the parent and compares the visible window frame with the root
    // height to decide whether the soft keyboard is showing.
    fatherLayoutR.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {

        Rect r = new Rect();
        fatherLayoutR.getWindowVisibleDisplayFrame(r);
        if (viewLocation == null) {
          viewLocation = new int[2];
          viewLayout.getLocationOnScreen(viewLocation);
        }
        // keyboardHeight is how far the visible frame's bottom sits above the root view's bottom.
        int screenHeight = fatherLayoutR.getRootView().getHeight();
        //键盘高度
        int keyboardHeight = screenHeight - r.bottom;

        // threshold above which the keyboard counts as shown
        int keyboardLine = 150;
        // The threshold grows with root height. A 2400-pixel root gives 2400-1920=480, which is
        // over 300, so the threshold is 160. A 1600 root gives a negative first difference, then
        // 1600-1080=520, which is over 500, so it is 130.
        if (screenHeight - 1920 > 500) {
          keyboardLine = 170;
        } else if (screenHeight - 1920 > 300) {
          keyboardLine = 160;
        } else if (screenHeight - 1920 >= 0) {
          keyboardLine = 150;
        } else if (screenHeight - 1080 > 700) {
          keyboardLine = 140;
        } else if (screenHeight - 1080 > 500) {
          keyboardLine = 130;
        } else {
          keyboardLine = 120;
        }
        // Computed once per keyboard appearance as the amount viewLayout's bottom overlaps the
        // hidden area. With the view at y=1500, height 400, root 2000 and keyboard 700, the offset
        // is 1500+400-1300=600. A zero result makes the next pass compute it again.
        if (scrollOffset == 0 && keyboardHeight > keyboardLine) {
          scrollOffset = viewLocation[1] + viewLayout.getHeight() - (screenHeight - keyboardHeight);
        }
        if (keyboardHeight > keyboardLine) {
          // Skips the animation when the parent already sits at the target offset.
          if (fatherLayoutR.getScrollY() != scrollOffset) {
            animateScroll(0, scrollOffset);
          }
        } else {
          if (fatherLayoutR.getScrollY() != 0) {
            animateScroll(scrollOffset, 0);
          }
          // Clearing both makes the next keyboard appearance measure again.
          viewLocation = null;
          scrollOffset = 0;
        }
      }
    });
  }

  @Override
  public void onParentResult(IResponse iResponse, int code) {
    // The cast expects a TeacherResponse; a null response leaves the user on this screen.
    TeacherResponse response = (TeacherResponse) iResponse;
    if (response != null) {
      // Saves the login fields under these preference keys and marks the user logged in, then
      // opens the teacher home screen, registers push and closes this activity.
      PrefsHelper.putString(this, "phone", response.getTel());
      PrefsHelper.putString(this, "password", response.getPwd());
      PrefsHelper.putString(this, "id", response.getId());
      PrefsHelper.putString(this, "session", response.getSession_id());
      PrefsHelper.putString(this, "bos", response.getBos());
      PrefsHelper.putBoolean(this, "isLogin", true);
      PrefsHelper.putString(this, "unit_id", response.getUnit_id());
      PrefsHelper.putString(this, "unit_name", response.getUnit_name());
      startActivity(new Intent(this, TeacherHomeActivity.class));
      new PushRegisterPresenter(this).registerPush();
      BindPhoneActivity.this.finish();
    }
  }

  @Override
  public void onError(ApiException e) {
    ToastUtil.show(this, e.errorMessage);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_other_bind_phone;
  }

  /**
   * Empty: listener setup and SMS registration happen in onCreate.
   */
  @Override
  public void initViews() {

  }

  @Override
  @OnClick({R.id.code_text, R.id.tv_submit, R.id.father_layoutr})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.code_text:
        codeEdit.requestFocus();
        // A 60-second countdown that ticks each second. onTick shows the whole seconds left, so
        // 59400 ms shows 59s, and keeps code_text unclickable until onFinish restores it.
        countDownTimer = new CountDownTimer(60000, 1000) {

          @Override
          public void onFinish() {
            codeText.setClickable(true);
            codeText.setText("重新获取");
          }

          @Override
          public void onTick(long millisUntilFinished) {
            codeText.setClickable(false);
            codeText.setText(millisUntilFinished / 1000 + "s");
          }
        }.start();

        // Requests a code for the number as typed, with country code 86, and clears any earlier
        // verification because a new code replaces it.
        SMSSDK.getVerificationCode("86", usernameEdit.getText().toString());
        codeVerified = false;
        break;
      case R.id.tv_submit:
        // A number already verified and unchanged binds directly; otherwise the typed code goes to
        // SMSSDK, and binding continues in smsCallback on success.
        if (codeVerified) {
          bindPhone(usernameEdit.getText().toString());
        } else {
          SMSSDK.submitVerificationCode("86", usernameEdit.getText().toString(), codeEdit.getText().toString());
        }
        break;

      case R.id.father_layoutr:
        // Tapping the background hides the keyboard, which lets the layout listener scroll the
        // form back.
        KeyboardUtil.hideKeyboard(BindPhoneActivity.this, fatherLayoutR);
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    otherId = getIntent().getStringExtra("other_id");
    otherType = getIntent().getStringExtra("other_type");
    setupListeners();
    // Paired with the unregistration in onDestroy, so SMS events stop reaching this activity once
    // it is destroyed.
    SMSSDK.registerEventHandler(smsCallback);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels a running countdown so its callbacks stop touching this activity's views.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    SMSSDK.unregisterEventHandler(smsCallback);
  }
}
