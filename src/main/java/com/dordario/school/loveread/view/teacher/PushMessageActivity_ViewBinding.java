/*
 * Connects PushMessageActivity to its layout. The title, refresh layout, list and empty image are
 * looked up by id and cast into the activity's fields. The back image and right header text get
 * listeners that forward to its onClick. unbind clears those fields and listeners once and throws
 * if it is called again.
 */
package com.dordario.school.loveread.view.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class PushMessageActivity_ViewBinding implements Unbinder {
  private PushMessageActivity target;

  private View headLeftImgView;
  private View headRightTextView;

  public PushMessageActivity_ViewBinding(final PushMessageActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'tvTitle'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recycle_listview = Utils.findRequiredViewAsType(source, R.id.recycleListView, "field 'recycle_listview'", RecyclerView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
    View view;
    // These two views are bound for clicks only; no activity field holds them, so they are kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.head_left_img, "method 'onClick'");
    headLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_right_text, "method 'onClick'");
    headRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.swipe = null;
    target.recycle_listview = null;
    target.kong = null;

    // Detaching the listeners drops their reference to the activity.
    headLeftImgView.setOnClickListener(null);
    headLeftImgView = null;
    headRightTextView.setOnClickListener(null);
    headRightTextView = null;
  }
}
