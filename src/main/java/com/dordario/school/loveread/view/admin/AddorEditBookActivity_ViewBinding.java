/*
 * Connects AddorEditBookActivity's fields to views found in the source view. Clicks on the back
 * image, the confirm text and the scan layout are passed to the activity's onClick. The three
 * clickable views are also kept here so unbind can remove their listeners. unbind clears the
 * activity's fields and these listeners, and a second call throws IllegalStateException.
 */
package com.dordario.school.loveread.view.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class AddorEditBookActivity_ViewBinding implements Unbinder {
    private AddorEditBookActivity target;

    private View headLeftImgView;
    private View headRightTextView;
    private View scanAddLayoutView;

    public AddorEditBookActivity_ViewBinding(AddorEditBookActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing, and the description names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
        target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
        headLeftImgView = view;
        // A debounced listener lets rapid repeated taps reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // headText is only looked up and cast, because it has no click handler.
        target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.head_right_text, "field 'headRightText' and method 'onClick'");
        target.headRightText = Utils.castView(view, R.id.head_right_text, "field 'headRightText'", TextView.class);
        headRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bookNameText = Utils.findRequiredViewAsType(source, R.id.book_name_text, "field 'bookNameText'", TextView.class);
        target.bookMoneyText = Utils.findRequiredViewAsType(source, R.id.book_money_text, "field 'bookMoneyText'", TextView.class);
        // The two edit fields are bound by type, so a view of another type under these ids fails
        // at bind time.
        target.addLocationEdit = Utils.findRequiredViewAsType(source, R.id.add_location_edit, "field 'addLocationEdit'", EditText.class);
        target.addNumberEdit = Utils.findRequiredViewAsType(source, R.id.add_number_edit, "field 'addNumberEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.scan_add_layout, "field 'scanAddLayout' and method 'onClick'");
        target.scanAddLayout = Utils.castView(view, R.id.scan_add_layout, "field 'scanAddLayout'", LinearLayout.class);
        scanAddLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddorEditBookActivity target = this.target;
        // Setting target to null first makes a second unbind fail fast instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the activity from holding views after unbind.
        target.headLeftImg = null;
        target.headText = null;
        target.headRightText = null;
        target.bookNameText = null;
        target.bookMoneyText = null;
        target.addLocationEdit = null;
        target.addNumberEdit = null;
        target.scanAddLayout = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the activity.
        headLeftImgView.setOnClickListener(null);
        headLeftImgView = null;
        headRightTextView.setOnClickListener(null);
        headRightTextView = null;
        scanAddLayoutView.setOnClickListener(null);
        scanAddLayoutView = null;
    }
}
