/*
 * Binds MySettingAboutActivity's header image and title to the layout and routes the image's
 * clicks to the activity's onClick. unbind reverses this once, clearing the fields and detaching
 * the stored listener view.
 */
package com.dordario.school.loveread.view.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class MySettingAboutActivity_ViewBinding implements Unbinder {
  private MySettingAboutActivity target;

  private View headLeftImgView;

  public MySettingAboutActivity_ViewBinding(final MySettingAboutActivity target, View source) {
    this.target = target;

    View view;
    // The image is both a field and a click source, so one lookup serves both and is kept in
    // headLeftImgView for unbind.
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
  }

  @Override
  public void unbind() {
    MySettingAboutActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;

    headLeftImgView.setOnClickListener(null);
    headLeftImgView = null;
  }
}
