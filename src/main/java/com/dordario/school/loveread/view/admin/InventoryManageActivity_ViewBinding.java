/*
 * Assigns InventoryManageActivity's six view fields from a given root view and clears them in
 * unbind. It attaches no click listeners; the activity sets its own on the header views in
 * initViews. The fields must be bound before the activity uses them. unbind can run only once, and
 * a second call throws IllegalStateException.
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

public class InventoryManageActivity_ViewBinding implements Unbinder {
  private InventoryManageActivity target;

  public InventoryManageActivity_ViewBinding(InventoryManageActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, if the id is missing or the view has a
    // different type.
    target.headLeftImg = Utils.findRequiredViewAsType(source, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    target.headRightText = Utils.findRequiredViewAsType(source, R.id.head_right_text, "field 'headRightText'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_listview, "field 'recyclerView'", RecyclerView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
  }

  @Override
  public void unbind() {
    InventoryManageActivity target = this.target;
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
