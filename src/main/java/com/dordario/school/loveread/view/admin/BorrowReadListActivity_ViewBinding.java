/*
 * Connects BorrowReadListActivity's annotated fields to views found under the source root and
 * sends select_button clicks to the activity's onClick. The constructor does every lookup at once,
 * and the findRequiredView calls throw when an id is missing or has the wrong type. unbind clears
 * the fields and the one click listener and may run only once.
 */
package com.dordario.school.loveread.view.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class BorrowReadListActivity_ViewBinding implements Unbinder {
  private BorrowReadListActivity target;

  /**
   * Kept only so unbind can detach the listener, because the activity has no field for the select
   * button.
   */
  private View viewSelectButton;

  public BorrowReadListActivity_ViewBinding(final BorrowReadListActivity target, View source) {
    this.target = target;

    View view;
    target.headLeftImg = Utils.findRequiredViewAsType(source, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_listview, "field 'recyclerView'", RecyclerView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
    target.select_tell = Utils.findRequiredViewAsType(source, R.id.select_tell, "field 'select_tell'", EditText.class);
    // The description string names the member that needed this view and appears in the exception
    // if the id is absent.
    view = Utils.findRequiredView(source, R.id.select_button, "method 'onClick'");
    viewSelectButton = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BorrowReadListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.kong = null;
    target.select_tell = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // anonymous class.
    viewSelectButton.setOnClickListener(null);
    viewSelectButton = null;
  }
}
