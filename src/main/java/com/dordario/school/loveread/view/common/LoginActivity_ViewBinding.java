/*
 * Connects LoginActivity's annotated fields and click handler to the views of an inflated layout,
 * and undoes the connection later. The constructor looks up each id under source and checks the
 * view against its declared type before storing it in the activity's field. For clickable ids it
 * also installs a debouncing listener that forwards to target.onClick. Views that get a listener
 * are kept in this object's own fields so that unbind can detach them. Construction needs a layout
 * that contains every id, and unbind may run only once, because a second call throws.
 */
package com.dordario.school.loveread.view.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in here; unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private LoginActivity target;
    /**
     * Views that carry a click listener installed by this class, held so unbind can clear each
     * listener; tv_forget_pwd has no activity field, so this is its only reference.
     */
    private View viewRegisterUpText;
    private View viewCodeText;
    private View viewLoginText;
    private View viewCodeLoginText;
    private View viewWechatLoginImg;
    private View viewQqLoginImg;
    private View viewSinaLoginImg;
    private View viewFatherLayoutR;
    private View viewForgetPwd;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;
        // findRequiredView throws an exception quoting the description string when the id is
        // absent from source, so a layout missing any of these ids fails construction instead of
        // leaving a null field.
        target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
        View view = Utils.findRequiredView(source, R.id.register_up_text, "field 'registerUpText' and method 'onClick'");
        // castView checks the found view against TextView, so a view of another class with this id
        // fails here with the field name rather than with a ClassCastException later.
        target.registerUpText = Utils.castView(view, R.id.register_up_text, "field 'registerUpText'", TextView.class);
        this.viewRegisterUpText = view;
        // The debouncing listener drops rapid repeat taps, and every bound view funnels into the
        // single target.onClick, which has to tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Fields without a click handler use findRequiredViewAsType, which does the lookup and
        // type check in one call and keeps no extra reference in this object.
        target.usernameEdit = Utils.findRequiredViewAsType(source, R.id.username_edit, "field 'usernameEdit'", EditText.class);
        target.codeLayoutR = Utils.findRequiredViewAsType(source, R.id.code_layoutr, "field 'codeLayoutR'", RelativeLayout.class);
        target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.code_text, "field 'codeText' and method 'onClick'");
        target.codeText = Utils.castView(view2, R.id.code_text, "field 'codeText'", TextView.class);
        this.viewCodeText = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.login_text, "field 'loginText' and method 'onClick'");
        target.loginText = Utils.castView(view3, R.id.login_text, "field 'loginText'", TextView.class);
        this.viewLoginText = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.code_login_text, "field 'codeLoginText' and method 'onClick'");
        target.codeLoginText = Utils.castView(view4, R.id.code_login_text, "field 'codeLoginText'", TextView.class);
        this.viewCodeLoginText = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.wechat_login_img, "field 'wechatLoginImg' and method 'onClick'");
        target.wechatLoginImg = Utils.castView(view5, R.id.wechat_login_img, "field 'wechatLoginImg'", ImageView.class);
        this.viewWechatLoginImg = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.qq_login_img, "field 'qqLoginImg' and method 'onClick'");
        target.qqLoginImg = Utils.castView(view6, R.id.qq_login_img, "field 'qqLoginImg'", ImageView.class);
        this.viewQqLoginImg = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.sina_login_img, "field 'sinaLoginImg' and method 'onClick'");
        target.sinaLoginImg = Utils.castView(view7, R.id.sina_login_img, "field 'sinaLoginImg'", ImageView.class);
        this.viewSinaLoginImg = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", LinearLayout.class);
        // The root layout is wired to onClick too, so taps on empty parts of the screen reach the
        // same handler as the buttons.
        View view8 = Utils.findRequiredView(source, R.id.father_layoutr, "field 'fatherLayoutR' and method 'onClick'");
        target.fatherLayoutR = Utils.castView(view8, R.id.father_layoutr, "field 'fatherLayoutR'", RelativeLayout.class);
        this.viewFatherLayoutR = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'viewLayout'", LinearLayout.class);
        // This id is bound only for its click, so nothing is written to the activity, and the view
        // is kept solely in viewForgetPwd for unbind.
        View view9 = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
        this.viewForgetPwd = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target first makes any later unbind see null and
        // throw, so the clearing below runs at most once.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this, code in LoginActivity that reads these fields will see null, so it must not
        // touch them once the binding is released.
        target.titleView = null;
        target.registerUpText = null;
        target.usernameEdit = null;
        target.codeLayoutR = null;
        target.codeEdit = null;
        target.codeText = null;
        target.passwordEdit = null;
        target.loginText = null;
        target.codeLoginText = null;
        target.wechatLoginImg = null;
        target.qqLoginImg = null;
        target.sinaLoginImg = null;
        target.passwordLayout = null;
        target.fatherLayoutR = null;
        target.viewLayout = null;
        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners capture target and would otherwise keep the activity reachable from views that
        // outlive it.
        this.viewRegisterUpText.setOnClickListener(null);
        this.viewRegisterUpText = null;
        this.viewCodeText.setOnClickListener(null);
        this.viewCodeText = null;
        this.viewLoginText.setOnClickListener(null);
        this.viewLoginText = null;
        this.viewCodeLoginText.setOnClickListener(null);
        this.viewCodeLoginText = null;
        this.viewWechatLoginImg.setOnClickListener(null);
        this.viewWechatLoginImg = null;
        this.viewQqLoginImg.setOnClickListener(null);
        this.viewQqLoginImg = null;
        this.viewSinaLoginImg.setOnClickListener(null);
        this.viewSinaLoginImg = null;
        this.viewFatherLayoutR.setOnClickListener(null);
        this.viewFatherLayoutR = null;
        this.viewForgetPwd.setOnClickListener(null);
        this.viewForgetPwd = null;
    }
}
