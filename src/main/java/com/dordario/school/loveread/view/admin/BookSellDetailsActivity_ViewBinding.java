/*
 * Binds BookSellDetailsActivity's views in ButterKnife's generated style. The constructor fills
 * ivBook and attaches debouncing listeners to tv_submit and head_left_img, and both listeners
 * forward to the activity's onClick. unbind reverses this, and calling it a second time throws.
 */
package com.dordario.school.loveread.view.admin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;
import com.dordario.school.loveread.widget.CustomRoundAngleImageView;

public class BookSellDetailsActivity_ViewBinding implements Unbinder {

    private BookSellDetailsActivity target;

    /**
     * These are kept only so that unbind can detach their listeners.
     */
    private View headLeftImgView;
    private View tvSubmitView;

    public BookSellDetailsActivity_ViewBinding(final BookSellDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing from the layout or is not a CustomRoundAngleImageView.
        target.ivBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'ivBook'", CustomRoundAngleImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        tvSubmitView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of tapping submit triggers
        // only one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.head_left_img, "method 'onClick'");
        headLeftImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BookSellDetailsActivity target = this.target;
        // A cleared target marks this binding as already unbound, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBook = null;

        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        headLeftImgView.setOnClickListener(null);
        headLeftImgView = null;
    }
}
