/*
 * Binds BorrowBookDetailsActivity's nine view fields in ButterKnife's generated style. It also
 * attaches debouncing click listeners to head_left_img and send_button, and both forward to the
 * activity's onClick. unbind clears every field and detaches both listeners. A second call to
 * unbind throws, because the target has already been cleared.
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

public class BorrowBookDetailsActivity_ViewBinding implements Unbinder {

    private BorrowBookDetailsActivity target;

    /**
     * Kept only so that unbind can detach their listeners; send_button has no field in the
     * activity.
     */
    private View headLeftImgView;
    private View sendButtonView;

    public BorrowBookDetailsActivity_ViewBinding(final BorrowBookDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Found once, then cast to ImageView for the field and given the listener; this throws if
        // the view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
        target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
        headLeftImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain field bindings with no listener; each one throws if its view is missing from the
        // layout or has the wrong type.
        target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
        target.father_name_text = Utils.findRequiredViewAsType(source, R.id.father_name_text, "field 'father_name_text'", TextView.class);
        target.phone_text = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phone_text'", TextView.class);
        target.student_layout = Utils.findRequiredViewAsType(source, R.id.student_layout, "field 'student_layout'", LinearLayout.class);
        target.item_book_name = Utils.findRequiredViewAsType(source, R.id.item_book_name, "field 'item_book_name'", TextView.class);
        target.item_book_money = Utils.findRequiredViewAsType(source, R.id.item_book_money, "field 'item_book_money'", TextView.class);
        target.inventory_number = Utils.findRequiredViewAsType(source, R.id.inventory_number, "field 'inventory_number'", TextView.class);
        target.book_location = Utils.findRequiredViewAsType(source, R.id.book_location, "field 'book_location'", TextView.class);
        // send_button only gets a listener; its clicks reach onClick through the debounced
        // callback.
        view = Utils.findRequiredView(source, R.id.send_button, "method 'onClick'");
        sendButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BorrowBookDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headLeftImg = null;
        target.headText = null;
        target.father_name_text = null;
        target.phone_text = null;
        target.student_layout = null;
        target.item_book_name = null;
        target.item_book_money = null;
        target.inventory_number = null;
        target.book_location = null;

        // Detaching the listeners stops clicks from reaching an activity that is no longer bound.
        headLeftImgView.setOnClickListener(null);
        headLeftImgView = null;
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
    }
}
