/*
 * Binds TeacherNoticeSendActivity's views to its fields by id and sends clicks on the back image
 * and the send button to the activity's onClick. The click listeners are debouncing ones. The
 * constructor fails if a required view is missing or has the wrong type. unbind clears the fields
 * and both listeners and may run only once.
 */
package com.dordario.school.loveread.view.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class TeacherNoticeSendActivity_ViewBinding implements Unbinder {
    private TeacherNoticeSendActivity target;

    /**
     * Both clicked views are kept so that unbind can detach their listeners.
     */
    private View viewHeadLeftImg;
    private View viewSendText;

    public TeacherNoticeSendActivity_ViewBinding(final TeacherNoticeSendActivity target, View source) {
        this.target = target;

        View view;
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
        target.address_edit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'address_edit'", EditText.class);
        target.checkbox_layout = Utils.findRequiredViewAsType(source, R.id.checkbox_layout, "field 'checkbox_layout'", LinearLayout.class);
        // The send button gets no field in the activity; only its click is wired.
        view = Utils.findRequiredView(source, R.id.send_text, "method 'onClick'");
        viewSendText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TeacherNoticeSendActivity target = this.target;
        // A second unbind call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headLeftImg = null;
        target.headText = null;
        target.address_edit = null;
        target.checkbox_layout = null;

        viewHeadLeftImg.setOnClickListener(null);
        viewHeadLeftImg = null;
        viewSendText.setOnClickListener(null);
        viewSendText = null;
    }
}
