/*
 * Binds WorkDetailsActivity's fields to views found by id in source. Each lookup is required and
 * typed, so a missing or wrong-class view fails in the constructor. Only the back image gets a
 * click listener: a debouncing one that forwards to the activity's onClick. unbind nulls every
 * field, removes that listener and throws if called a second time.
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

public class WorkDetailsActivity_ViewBinding implements Unbinder {
    private WorkDetailsActivity target;

    /**
     * The back image is kept here so that unbind can remove its listener.
     */
    private View viewHeadLeftImg;

    public WorkDetailsActivity_ViewBinding(final WorkDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, for the error raised when the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
        target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
        viewHeadLeftImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
        target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'tvWorkTitle'", TextView.class);
        target.notice_time = Utils.findRequiredViewAsType(source, R.id.notice_time, "field 'notice_time'", TextView.class);
        target.look_number = Utils.findRequiredViewAsType(source, R.id.look_number, "field 'look_number'", TextView.class);
        target.notice_message = Utils.findRequiredViewAsType(source, R.id.notice_message, "field 'notice_message'", TextView.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.tvReceivers = Utils.findRequiredViewAsType(source, R.id.tv_receivers, "field 'tvReceivers'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkDetailsActivity target = this.target;
        // Clearing target first makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headLeftImg = null;
        target.headText = null;
        target.tvWorkTitle = null;
        target.notice_time = null;
        target.look_number = null;
        target.notice_message = null;
        target.rvPics = null;
        target.tvReceivers = null;

        viewHeadLeftImg.setOnClickListener(null);
        viewHeadLeftImg = null;
    }
}
