/*
 * Connects a TeacherHomeActivity to its layout: the constructor fills headText and ivHeadRight
 * from source. It also attaches a debounced click listener to six views that all forward to the
 * activity's single onClick, which tells them apart by id. Each clickable view is remembered in
 * its own field so unbind can detach the listener, and unbind clears the activity's two fields; it
 * may run only once.
 */
package com.dordario.school.loveread.view.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class TeacherHomeActivity_ViewBinding implements Unbinder {
  private TeacherHomeActivity target;

  private View ivHeadRightView;
  private View headLeftView;
  private View workView;
  private View myDataView;
  private View settingView;
  private View noticeView;

  /**
   * Every lookup is required, so the layout must define all seven ids or construction fails.
   */
  public TeacherHomeActivity_ViewBinding(final TeacherHomeActivity target, View source) {
    this.target = target;

    View view;
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    // head_right_img is both a bound field and a click source, so it is looked up once and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.head_right_img, "field 'ivHeadRight' and method 'onClick'");
    target.ivHeadRight = Utils.castView(view, R.id.head_right_img, "field 'ivHeadRight'", ImageView.class);
    ivHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining five ids are click-only: the activity has no field for them, so each view is
    // kept just here for unbind.
    view = Utils.findRequiredView(source, R.id.head_left_img, "method 'onClick'");
    headLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_text, "method 'onClick'");
    workView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_data_text, "method 'onClick'");
    myDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_text, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_text, "method 'onClick'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherHomeActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference listener fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headText = null;
    target.ivHeadRight = null;

    // Removing the listeners stops these views from calling back into an activity whose bound
    // fields are now null.
    ivHeadRightView.setOnClickListener(null);
    ivHeadRightView = null;
    headLeftView.setOnClickListener(null);
    headLeftView = null;
    workView.setOnClickListener(null);
    workView = null;
    myDataView.setOnClickListener(null);
    myDataView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
  }
}
