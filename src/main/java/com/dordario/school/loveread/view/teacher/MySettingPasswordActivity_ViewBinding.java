/*
 * Binds MySettingPasswordActivity's header, phone label, code field and password fields to the
 * layout, and routes clicks on the back image, get_code and update_phone to the activity's
 * onClick. Those three views are kept here so unbind, called once after construction, can remove
 * their listeners after clearing the activity's fields.
 */
package com.dordario.school.loveread.view.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class MySettingPasswordActivity_ViewBinding implements Unbinder {
  private MySettingPasswordActivity target;

  private View headLeftImgView;

  private View getCodeView;

  private View updatePhoneView;

  public MySettingPasswordActivity_ViewBinding(final MySettingPasswordActivity target, View source) {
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
    target.phone_text = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phone_text'", TextView.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // get_code is both a field, whose text and clickability the countdown changes, and a click
    // source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'onClick'");
    target.get_code = Utils.castView(view, R.id.get_code, "field 'get_code'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.password_edit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'password_edit'", EditText.class);
    target.password1_edit = Utils.findRequiredViewAsType(source, R.id.password1_edit, "field 'password1_edit'", EditText.class);
    // update_phone has no activity field; it is found only to attach the listener that triggers
    // validation and submission.
    view = Utils.findRequiredView(source, R.id.update_phone, "method 'onClick'");
    updatePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MySettingPasswordActivity target = this.target;
    // A repeated unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;
    target.phone_text = null;
    target.edit_code = null;
    target.get_code = null;
    target.password_edit = null;
    target.password1_edit = null;

    headLeftImgView.setOnClickListener(null);
    headLeftImgView = null;
    // Detaching the listeners means the captured activity can no longer be reached through these
    // views.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    updatePhoneView.setOnClickListener(null);
    updatePhoneView = null;
  }
}
