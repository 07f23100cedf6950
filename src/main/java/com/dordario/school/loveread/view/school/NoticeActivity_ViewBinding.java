/*
 * Finds each view that NoticeActivity marks with BindView in the inflated source layout and writes
 * it into the activity's fields. unbind later clears them. No click listeners are attached here,
 * because NoticeActivity wires its header clicks itself in initViews.
 */
package com.dordario.school.loveread.view.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all six ids.
    target.headLeftImg = Utils.findRequiredViewAsType(source, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    target.headRightText = Utils.findRequiredViewAsType(source, R.id.head_right_text, "field 'headRightText'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_listview, "field 'recyclerView'", RecyclerView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws.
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
