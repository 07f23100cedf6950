/*
 * Fills WorkListActivity's six view fields from source by id. Each lookup is required and typed,
 * so a missing view or wrong class fails while binding. No click listeners are set here; the
 * activity wires its own in initViews. unbind nulls the fields and throws on a second call.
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

public class WorkListActivity_ViewBinding implements Unbinder {
    private WorkListActivity target;

    public WorkListActivity_ViewBinding(WorkListActivity target, View source) {
        this.target = target;

        target.headLeftImg = Utils.findRequiredViewAsType(source, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
        target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
        target.headRightText = Utils.findRequiredViewAsType(source, R.id.head_right_text, "field 'headRightText'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_listview, "field 'recyclerView'", RecyclerView.class);
        target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
    }

    @Override
    public void unbind() {
        WorkListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw IllegalStateException.
        this.target = null;

        target.headLeftImg = null;
        target.headText = null;
        target.headRightText = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.kong = null;
    }
}
