/*
 * Binds BorrowBookActivity's six view fields in ButterKnife's generated style. It attaches
 * debouncing listeners to the two header icons, and both forward to the activity's onClick. unbind
 * clears every field and detaches both listeners, and calling it twice throws.
 */
package com.dordario.school.loveread.view.admin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class BorrowBookActivity_ViewBinding implements Unbinder {

    private BorrowBookActivity target;

    /**
     * Kept only so that unbind can detach their listeners.
     */
    private View headLeftImgView;
    private View headRightImgView;

    public BorrowBookActivity_ViewBinding(final BorrowBookActivity target, View source) {
        this.target = target;

        View view;
        // head_left_img is both a field and a click target, so it is looked up once, cast to
        // ImageView and then given the listener; head_right_img below is handled the same way.
        view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
        target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
        headLeftImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views are fields only, with no listener; each lookup throws if the view is missing
        // or has the wrong type.
        target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.head_right_img, "field 'head_right_img' and method 'onClick'");
        target.head_right_img = Utils.castView(view, R.id.head_right_img, "field 'head_right_img'", ImageView.class);
        headRightImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_listview, "field 'recyclerView'", RecyclerView.class);
        target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
    }

    @Override
    public void unbind() {
        BorrowBookActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headLeftImg = null;
        target.headText = null;
        target.head_right_img = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.kong = null;

        headLeftImgView.setOnClickListener(null);
        headLeftImgView = null;
        headRightImgView.setOnClickListener(null);
        headRightImgView = null;
    }
}
