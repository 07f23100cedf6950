/*
 * Wires BindPhoneActivity's annotated fields and click handler. The constructor looks up each view
 * by id, casts it to the field's type and stores it on the target. Clicks on code_text, tv_submit
 * and father_layoutr go through debouncing listeners to target.onClick. unbind nulls the fields,
 * detaches the listeners and can run only once.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Kept so that unbind can detach the click listeners from the same views.
   */
  private View viewCodeText;
  private View viewSubmit;
  private View viewFatherLayout;

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.usernameEdit = Utils.findRequiredViewAsType(source, R.id.username_edit, "field 'usernameEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_text, "field 'codeText' and method 'onClick'");
    target.codeText = Utils.castView(view, R.id.code_text, "field 'codeText'", TextView.class);
    viewCodeText = view;
    // Each of the three clickable views forwards to BindPhoneActivity.onClick, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.father_layoutr, "field 'fatherLayoutR' and method 'onClick'");
    target.fatherLayoutR = Utils.castView(view, R.id.father_layoutr, "field 'fatherLayoutR'", RelativeLayout.class);
    viewFatherLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'viewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.usernameEdit = null;
    target.codeEdit = null;
    target.codeText = null;
    target.tvSubmit = null;
    target.fatherLayoutR = null;
    target.viewLayout = null;

    viewCodeText.setOnClickListener(null);
    viewCodeText = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewFatherLayout.setOnClickListener(null);
    viewFatherLayout = null;
  }
}
