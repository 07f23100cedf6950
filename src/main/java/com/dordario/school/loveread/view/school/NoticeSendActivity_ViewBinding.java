/*
 * Binds NoticeSendActivity's header, text box and checkbox container from the inflated layout.
 * Clicks on head_left_img and send_text go to the activity's onClick through debouncing listeners.
 * The two clickable views are held in fields only so unbind can detach those listeners later.
 */
package com.dordario.school.loveread.view.school;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class NoticeSendActivity_ViewBinding implements Unbinder {
  private NoticeSendActivity target;

  private View headLeftImgView;

  private View sendTextView;

  public NoticeSendActivity_ViewBinding(final NoticeSendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
    target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
    headLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    target.address_edit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'address_edit'", EditText.class);
    target.checkbox_layout = Utils.findRequiredViewAsType(source, R.id.checkbox_layout, "field 'checkbox_layout'", LinearLayout.class);
    // send_text is bound for its click only. The activity keeps no field for it, and onClick tells
    // it apart by view id.
    view = Utils.findRequiredView(source, R.id.send_text, "method 'onClick'");
    sendTextView = view;
    // Debouncing collapses rapid repeat taps, so a quick double tap on send issues one send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;
    target.address_edit = null;
    target.checkbox_layout = null;

    // Detaching the listeners stops the held views from keeping the activity reachable.
    headLeftImgView.setOnClickListener(null);
    headLeftImgView = null;
    sendTextView.setOnClickListener(null);
    sendTextView = null;
  }
}
