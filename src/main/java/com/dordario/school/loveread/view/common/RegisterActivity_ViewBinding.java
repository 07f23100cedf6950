/*
 * Connects RegisterActivity's annotated fields and its click handler to the views of an inflated
 * layout. The constructor resolves each id under source and type-checks it into the activity's
 * field. For the four clickable ids it also adds a debouncing listener that calls target.onClick,
 * which tells the views apart by id. unbind nulls every field and detaches those listeners, and it
 * may be called only once.
 */
package com.dordario.school.loveread.view.common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets this to null, and a second unbind detects that and throws.
     */
    private RegisterActivity target;
    /**
     * Views that carry listeners installed here, kept so unbind can remove each listener.
     */
    private View viewCodeText;
    private View viewFatherLayoutR;
    private View viewLoginText;
    private View viewRegisterText;

    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;
        // A missing id makes findRequiredView throw with the quoted description, so the layout
        // must contain every id bound here.
        target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
        View view = Utils.findRequiredView(source, R.id.login_text, "field 'loginText' and method 'onClick'");
        target.loginText = Utils.castView(view, R.id.login_text, "field 'loginText'", TextView.class);
        this.viewLoginText = view;
        // Debounced so rapid repeat taps are dropped before they reach target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.usernameEdit = Utils.findRequiredViewAsType(source, R.id.username_edit, "field 'usernameEdit'", EditText.class);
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
        View view3 = Utils.findRequiredView(source, R.id.register_text, "field 'registerText' and method 'onClick'");
        target.registerText = Utils.castView(view3, R.id.register_text, "field 'registerText'", TextView.class);
        this.viewRegisterText = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.father_layoutr, "field 'fatherLayoutR' and method 'onClick'");
        target.fatherLayoutR = Utils.castView(view4, R.id.father_layoutr, "field 'fatherLayoutR'", RelativeLayout.class);
        this.viewFatherLayoutR = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'viewLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target before the rest runs means the cleanup below happens at most once.
        RegisterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleView = null;
        target.loginText = null;
        target.usernameEdit = null;
        target.codeEdit = null;
        target.codeText = null;
        target.passwordEdit = null;
        target.registerText = null;
        target.fatherLayoutR = null;
        target.viewLayout = null;
        // Each listener captures target, so it is removed before the view reference is dropped;
        // otherwise views outliving the activity would keep it reachable.
        this.viewLoginText.setOnClickListener(null);
        this.viewLoginText = null;
        this.viewCodeText.setOnClickListener(null);
        this.viewCodeText = null;
        this.viewRegisterText.setOnClickListener(null);
        this.viewRegisterText = null;
        this.viewFatherLayoutR.setOnClickListener(null);
        this.viewFatherLayoutR = null;
    }
}
