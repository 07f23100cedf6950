/*
 * Connects BorrowReadListDetailsActivity's annotated fields to views under source and sends
 * head_left_img clicks to the activity's onClick. head_left_img is both a field and a click
 * target, so one lookup feeds both. unbind clears every field and the listener and throws if
 * called twice.
 */
package com.dordario.school.loveread.view.admin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class BorrowReadListDetailsActivity_ViewBinding implements Unbinder {
  private BorrowReadListDetailsActivity target;

  private View viewHeadLeftImg;

  public BorrowReadListDetailsActivity_ViewBinding(final BorrowReadListDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A single required lookup serves both the field and the listener. The description string
    // names both uses for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
    target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
    viewHeadLeftImg = view;
    // Debounced so rapid repeated taps on the back arrow are filtered before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views have no click handling and are only cast and stored.
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    target.father_name_text = Utils.findRequiredViewAsType(source, R.id.father_name_text, "field 'father_name_text'", TextView.class);
    target.phone_text = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phone_text'", TextView.class);
    target.student_layout = Utils.findRequiredViewAsType(source, R.id.student_layout, "field 'student_layout'", LinearLayout.class);
    target.books_layout = Utils.findRequiredViewAsType(source, R.id.books_layout, "field 'books_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BorrowReadListDetailsActivity target = this.target;
    // target is nulled first, so a second unbind fails right here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;
    target.father_name_text = null;
    target.phone_text = null;
    target.student_layout = null;
    target.books_layout = null;

    // Detaching the listener drops the view's reference back to the activity.
    viewHeadLeftImg.setOnClickListener(null);
    viewHeadLeftImg = null;
  }
}
