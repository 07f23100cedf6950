/*
 * Connects the views of the forgotten-password layout to fields of a ForgetPasswordActivity, and
 * sends clicks on the back image, the get_code text and the update_phone view to its onClick. The
 * constructor looks up each required view by id in source, casts it to the field's type, and keeps
 * the three clickable views so unbind can detach their listeners later. unbind nulls the
 * activity's view fields and the stored views. It can run only once, because target is cleared
 * first and a second call throws.
 */
package com.dordario.school.loveread.view.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields receive the views. It becomes null after unbind, which is how a
     * repeated unbind is detected.
     */
    private ForgetPasswordActivity target;
    /**
     * The clickable views are kept here only so that unbind can clear their listeners.
     */
    private View getCodeView;
    private View headLeftImgView;
    private View updatePhoneView;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
        this.target = target;
        // The description string names the field and method in the error ButterKnife raises when
        // the id is missing from source.
        View view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
        target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
        this.headLeftImgView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'onClick'");
        target.get_code = Utils.castView(view2, R.id.get_code, "field 'get_code'", TextView.class);
        this.getCodeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.password_edit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'password_edit'", EditText.class);
        target.password1_edit = Utils.findRequiredViewAsType(source, R.id.password1_edit, "field 'password1_edit'", EditText.class);
        // update_phone is bound only for its click, so no cast or field assignment follows, and
        // updatePhoneView is the only reference unbind has to it.
        View view3 = Utils.findRequiredView(source, R.id.update_phone, "method 'onClick'");
        this.updatePhoneView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity forgetPasswordActivity = this.target;
        if (forgetPasswordActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later unbind fail the check above.
        this.target = null;
        forgetPasswordActivity.headLeftImg = null;
        forgetPasswordActivity.headText = null;
        forgetPasswordActivity.etPhone = null;
        forgetPasswordActivity.edit_code = null;
        forgetPasswordActivity.get_code = null;
        forgetPasswordActivity.password_edit = null;
        forgetPasswordActivity.password1_edit = null;
        // Removing the listeners drops the anonymous instances that hold a reference to the
        // activity.
        this.headLeftImgView.setOnClickListener(null);
        this.headLeftImgView = null;
        this.getCodeView.setOnClickListener(null);
        this.getCodeView = null;
        this.updatePhoneView.setOnClickListener(null);
        this.updatePhoneView = null;
    }
}
