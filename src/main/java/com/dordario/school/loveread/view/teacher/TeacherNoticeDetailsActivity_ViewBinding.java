/*
 * Fills the five view fields of a TeacherNoticeDetailsActivity from source and makes head_left_img
 * forward debounced clicks to the activity's onClick. unbind clears the fields and detaches that
 * listener, and it may run only once.
 */
package com.dordario.school.loveread.view.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class TeacherNoticeDetailsActivity_ViewBinding implements Unbinder {
  private TeacherNoticeDetailsActivity target;

  /**
   * Kept apart from the activity's field so the listener can still be removed after that field is
   * nulled.
   */
  private View headLeftView;

  public TeacherNoticeDetailsActivity_ViewBinding(final TeacherNoticeDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up once because head_left_img serves as both a field and a click source; the
    // description string names both uses when the view is missing.
    view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
    target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
    headLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    target.notice_time = Utils.findRequiredViewAsType(source, R.id.notice_time, "field 'notice_time'", TextView.class);
    target.look_number = Utils.findRequiredViewAsType(source, R.id.look_number, "field 'look_number'", TextView.class);
    target.notice_message = Utils.findRequiredViewAsType(source, R.id.notice_message, "field 'notice_message'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherNoticeDetailsActivity target = this.target;
    // Throws on a repeated unbind instead of dereferencing the already nulled headLeftView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;
    target.notice_time = null;
    target.look_number = null;
    target.notice_message = null;

    headLeftView.setOnClickListener(null);
    headLeftView = null;
  }
}
