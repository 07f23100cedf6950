/*
 * Connects MySettingPhoneActivity to its layout. Each bound field is looked up by id in the source
 * view, cast to its declared type and assigned. The back image, get-code and update views get
 * click listeners that forward to the activity's onClick. The three clickable views are kept so
 * that unbind can detach their listeners after it clears the target reference.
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

public class MySettingPhoneActivity_ViewBinding implements Unbinder {
  private MySettingPhoneActivity target;

  private View headLeftImgView;
  private View getCodeView;
  private View updatePhoneView;

  /**
   * findRequiredView throws when an id is missing from the layout, and the quoted text names the
   * field or method it was meant for. DebouncingOnClickListener drops a click that arrives right
   * after another, so a double tap yields one onClick.
   */
  public MySettingPhoneActivity_ViewBinding(final MySettingPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
    target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
    headLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    target.now_phone = Utils.findRequiredViewAsType(source, R.id.now_phone, "field 'now_phone'", TextView.class);
    target.username_edit = Utils.findRequiredViewAsType(source, R.id.username_edit, "field 'username_edit'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'onClick'");
    target.get_code = Utils.castView(view, R.id.get_code, "field 'get_code'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // update_phone has no field in the activity; it is looked up only to attach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.update_phone, "method 'onClick'");
    updatePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySettingPhoneActivity target = this.target;
    // A second unbind throws instead of running again, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;
    target.now_phone = null;
    target.username_edit = null;
    target.edit_code = null;
    target.get_code = null;

    headLeftImgView.setOnClickListener(null);
    headLeftImgView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    updatePhoneView.setOnClickListener(null);
    updatePhoneView = null;
  }
}
