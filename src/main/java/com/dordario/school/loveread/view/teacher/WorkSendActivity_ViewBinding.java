/*
 * Connects WorkSendActivity's annotated fields and click handler to the views in an inflated
 * layout, and undoes that on unbind. The constructor looks up each id, throwing with a message
 * naming the field or method when a view is missing or of the wrong type. Clicks on the back arrow
 * and send button go through debounced listeners that call target.onClick. Those two views are
 * kept so unbind can remove their listeners after clearing the activity's fields.
 */
package com.dordario.school.loveread.view.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class WorkSendActivity_ViewBinding implements Unbinder {
  private WorkSendActivity target;

  private View headLeftView;

  private View sendView;

  public WorkSendActivity_ViewBinding(WorkSendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
    target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
    headLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.checkbox_layout = Utils.findRequiredViewAsType(source, R.id.checkbox_layout, "field 'checkbox_layout'", LinearLayout.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send_text, "method 'onClick'");
    // Kept only so unbind can detach the listener; the activity has no field for the send button.
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkSendActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;
    target.etContent = null;
    target.checkbox_layout = null;
    target.rvPics = null;

    headLeftView.setOnClickListener(null);
    headLeftView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
