/*
 * Binds NoticeDetailsActivity's five views from the inflated layout. Clicks on head_left_img are
 * routed to the activity's onClick through a debouncing listener. That clicked view is also kept
 * in a field, so unbind can detach the listener and drop every reference to the activity's views.
 */
package com.dordario.school.loveread.view.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class NoticeDetailsActivity_ViewBinding implements Unbinder {
  private NoticeDetailsActivity target;

  private View headLeftImgView;

  public NoticeDetailsActivity_ViewBinding(final NoticeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method. castView then checks that the view is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
    target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
    headLeftImgView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    target.notice_time = Utils.findRequiredViewAsType(source, R.id.notice_time, "field 'notice_time'", TextView.class);
    target.look_number = Utils.findRequiredViewAsType(source, R.id.look_number, "field 'look_number'", TextView.class);
    target.notice_message = Utils.findRequiredViewAsType(source, R.id.notice_message, "field 'notice_message'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeDetailsActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;
    target.notice_time = null;
    target.look_number = null;
    target.notice_message = null;

    // The listener captures target, so it is detached before the view reference is dropped.
    headLeftImgView.setOnClickListener(null);
    headLeftImgView = null;
  }
}
