/*
 * Connects a PushMessageDetailsActivity to its layout: the constructor looks up each required view
 * in source by id and stores it in the activity's fields. Clicks on the left header image and the
 * right header text are routed to the activity's onClick. Those two clickable views are also kept
 * here so unbind can detach their listeners; unbind must run at most once and clears every field
 * it set.
 */
package com.dordario.school.loveread.view.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class PushMessageDetailsActivity_ViewBinding implements Unbinder {
  private PushMessageDetailsActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity's own field is nulled
   * separately.
   */
  private View headLeftView;
  private View headRightView;

  public PushMessageDetailsActivity_ViewBinding(final PushMessageDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string when the id is missing, so the layout
    // must contain head_left_img; the view is cast afterwards because it serves both as a field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
    target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
    headLeftView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_right_text, "field 'head_right_text' and method 'onClick'");
    target.head_right_text = Utils.castView(view, R.id.head_right_text, "field 'head_right_text'", TextView.class);
    headRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.message_title = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'message_title'", TextView.class);
    target.message_time = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'message_time'", TextView.class);
    target.message_details = Utils.findRequiredViewAsType(source, R.id.message_details, "field 'message_details'", TextView.class);
    target.recycle_listview = Utils.findRequiredViewAsType(source, R.id.recycle_listview, "field 'recycle_listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PushMessageDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;
    target.head_right_text = null;
    target.message_title = null;
    target.message_time = null;
    target.message_details = null;
    target.recycle_listview = null;

    headLeftView.setOnClickListener(null);
    headLeftView = null;
    headRightView.setOnClickListener(null);
    headRightView = null;
  }
}
