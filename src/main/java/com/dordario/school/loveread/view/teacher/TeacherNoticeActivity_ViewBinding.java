/*
 * Fills the six view fields of a TeacherNoticeActivity from source by id and clears them again in
 * unbind; no click listeners are attached here, because the activity registers its own in
 * initViews.
 */
package com.dordario.school.loveread.view.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class TeacherNoticeActivity_ViewBinding implements Unbinder {
  private TeacherNoticeActivity target;

  public TeacherNoticeActivity_ViewBinding(TeacherNoticeActivity target, View source) {
    this.target = target;

    // Each lookup is required and checked against the field's type, so a missing id or a view of
    // another class fails construction with the quoted field name.
    target.headLeftImg = Utils.findRequiredViewAsType(source, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    target.headRightText = Utils.findRequiredViewAsType(source, R.id.head_right_text, "field 'headRightText'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_listview, "field 'recyclerView'", RecyclerView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeacherNoticeActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;
    target.headRightText = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.kong = null;
  }
}
