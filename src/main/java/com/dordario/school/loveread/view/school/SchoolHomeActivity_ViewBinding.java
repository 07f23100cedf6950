/*
 * Binds SchoolHomeActivity's title view and attaches one debouncing click listener to each of its
 * five buttons. All five call the same onClick, which switches on the view id. Each clickable view
 * is stored in its own field, so unbind can later remove exactly those listeners and release the
 * views.
 */
package com.dordario.school.loveread.view.school;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class SchoolHomeActivity_ViewBinding implements Unbinder {
  private SchoolHomeActivity target;

  private View headLeftImgView;

  private View noticeTextView;

  private View teacherTextView;

  private View exitButtonView;

  private View settingView;

  public SchoolHomeActivity_ViewBinding(final SchoolHomeActivity target, View source) {
    this.target = target;

    View view;
    // headText is the only field set. The buttons are looked up only to receive listeners.
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    // Each findRequiredView throws if the id is absent, so the home layout must contain all five
    // clickable ids.
    view = Utils.findRequiredView(source, R.id.head_left_img, "method 'onClick'");
    headLeftImgView = view;
    // Debouncing collapses rapid repeat taps, so a double tap on exit starts only one logout
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_text, "method 'onClick'");
    noticeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_text, "method 'onClick'");
    teacherTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolHomeActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headText = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    headLeftImgView.setOnClickListener(null);
    headLeftImgView = null;
    noticeTextView.setOnClickListener(null);
    noticeTextView = null;
    teacherTextView.setOnClickListener(null);
    teacherTextView = null;
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
