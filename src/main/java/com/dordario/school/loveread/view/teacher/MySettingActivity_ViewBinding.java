/*
 * Wires MySettingActivity to its layout. The constructor assigns four view fields and attaches a
 * forwarding click listener to eight views; each listener calls the activity's single onClick,
 * which switches on the view id. Views that are clicked but never assigned to the activity are
 * kept in this object's fields only so unbind can detach their listeners. unbind must run once,
 * after the constructor, and clears the activity's fields and every stored listener.
 */
package com.dordario.school.loveread.view.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class MySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone.
   */
  private MySettingActivity target;

  private View headLeftImgView;

  private View phoneLayoutView;

  private View passwordView;

  private View huixiangView;

  private View exitTextView;

  private View versionBtView;

  private View serviceAgreementView;

  private View privacyPolicyView;

  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
    target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
    headLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    // phone and version are display-only. MySettingActivity writes text into them, but they get no
    // click listener.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    // From here on each lookup binds a click only, so the description names just the method and
    // the view is stored locally for unbind.
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onClick'");
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "method 'onClick'");
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_bt, "method 'onClick'");
    versionBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.huixiang, "method 'onClick'");
    huixiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_text, "method 'onClick'");
    exitTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_agreement, "method 'onClick'");
    serviceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "method 'onClick'");
    privacyPolicyView = view;
    // Like every listener here, this one forwards the clicked view so onClick can tell rows apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MySettingActivity target = this.target;
    // Fails fast on a second call instead of reaching the listener views below after they were
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;
    target.phone = null;
    target.version = null;

    // Each listener references the activity through target, so detaching them all keeps these
    // views from holding it after unbind.
    headLeftImgView.setOnClickListener(null);
    headLeftImgView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    versionBtView.setOnClickListener(null);
    versionBtView = null;
    huixiangView.setOnClickListener(null);
    huixiangView = null;
    exitTextView.setOnClickListener(null);
    exitTextView = null;
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
