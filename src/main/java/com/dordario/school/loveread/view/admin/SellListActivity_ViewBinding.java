/*
 * Connects a SellListActivity's view fields to the views in its layout and later releases them.
 * The constructor finds each required view by id inside source and stores it on the target, and
 * unbind nulls those same fields and forgets the target, so a binding can be unbound once only.
 */
package com.dordario.school.loveread.view.admin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class SellListActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the fields can be cleared; null afterwards marks the binding as used up.
   */
  private SellListActivity target;

  public SellListActivity_ViewBinding(SellListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or has another view
    // type, so a layout mismatch fails here instead of as a later null.
    target.headLeftImg = Utils.findRequiredViewAsType(source, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_listview, "field 'recyclerView'", RecyclerView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
  }

  @Override
  public void unbind() {
    SellListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.kong = null;
  }
}
