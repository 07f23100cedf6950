/*
 * Binds MySettingActivity's two view fields and sends clicks on three views to its onClick; unbind
 * undoes all of it. The two agreement rows have no matching fields on the activity, so only this
 * class keeps their views, which lets unbind remove their listeners. Binding must happen before
 * the activity uses its fields, and unbind runs only once.
 */
package com.dordario.school.loveread.view.admin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  private View headLeftImgView;

  private View serviceAgreementView;

  private View privacyPolicyView;

  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
    target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
    headLeftImgView = view;
    // DebouncingOnClickListener drops clicks that come right after one it has already accepted, so
    // a fast double tap opens one page, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    // Looked up only to attach the listener; the view is not stored on the activity.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;

    // Removing the listeners stops these views from still calling into the activity once the
    // bindings are cleared.
    headLeftImgView.setOnClickListener(null);
    headLeftImgView = null;
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
