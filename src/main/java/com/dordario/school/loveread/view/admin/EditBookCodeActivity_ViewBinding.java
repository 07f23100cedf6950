/*
 * Connects EditBookCodeActivity's fields to views under source and routes five click targets to
 * the activity's single onClick, which switches on the view id. head_left_img, head_right_img and
 * ok_text are both fields and click targets. sm_code_text and open_led_text have no fields and are
 * kept here only so unbind can detach them. All lookups happen in the constructor and throw if an
 * id is missing. unbind reverses everything once and throws on a second call.
 */
package com.dordario.school.loveread.view.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class EditBookCodeActivity_ViewBinding implements Unbinder {
  private EditBookCodeActivity target;

  /**
   * These five references exist only so unbind can remove the listeners; three of them point at
   * the same views as the activity's fields.
   */
  private View viewHeadLeftImg;

  private View viewHeadRightImg;

  private View viewOkText;

  private View viewSmCodeText;

  private View viewOpenLedText;

  public EditBookCodeActivity_ViewBinding(final EditBookCodeActivity target, View source) {
    this.target = target;

    View view;
    // One required lookup per view serves both the field cast and the listener. The description
    // names both uses for the error raised if the view is missing.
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
    view = Utils.findRequiredView(source, R.id.head_right_img, "field 'headRightImg' and method 'onClick'");
    target.headRightImg = Utils.castView(view, R.id.head_right_img, "field 'headRightImg'", ImageView.class);
    viewHeadRightImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bookCodeEdit = Utils.findRequiredViewAsType(source, R.id.book_code_edit, "field 'bookCodeEdit'", EditText.class);
    // ok_text's click is debounced like the others, which filters rapid repeated taps on confirm
    // before onClick sends the result.
    view = Utils.findRequiredView(source, R.id.ok_text, "field 'okText' and method 'onClick'");
    target.okText = Utils.castView(view, R.id.ok_text, "field 'okText'", TextView.class);
    viewOkText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // sm_code_text is bound only for its click, which onClick treats like the back arrow and
    // finishes the screen.
    view = Utils.findRequiredView(source, R.id.sm_code_text, "method 'onClick'");
    viewSmCodeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // open_led_text is bound only for its click, which onClick uses to toggle the torch.
    view = Utils.findRequiredView(source, R.id.open_led_text, "method 'onClick'");
    viewOpenLedText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditBookCodeActivity target = this.target;
    // target is nulled first, so a second unbind throws here instead of touching already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;
    target.headRightImg = null;
    target.bookCodeEdit = null;
    target.okText = null;

    // Each of the five listeners is removed, so none of the views keeps a reference back to the
    // activity through its anonymous listener.
    viewHeadLeftImg.setOnClickListener(null);
    viewHeadLeftImg = null;
    viewHeadRightImg.setOnClickListener(null);
    viewHeadRightImg = null;
    viewOkText.setOnClickListener(null);
    viewOkText = null;
    viewSmCodeText.setOnClickListener(null);
    viewSmCodeText = null;
    viewOpenLedText.setOnClickListener(null);
    viewOpenLedText = null;
  }
}
