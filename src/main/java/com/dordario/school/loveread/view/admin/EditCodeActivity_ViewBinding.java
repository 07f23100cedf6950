/*
 * Connects EditCodeActivity's fields and click handling to views found under a given root view,
 * and unbind undoes this. Both clickable views call the activity's single onClick, which tells
 * them apart by view id. The constructor has to run before the activity uses its bound fields, and
 * unbind may run only once.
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

public class EditCodeActivity_ViewBinding implements Unbinder {
  private EditCodeActivity target;

  private View headLeftImgView;

  private View okTextView;

  public EditCodeActivity_ViewBinding(final EditCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a layout
    // change shows up at binding time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
    target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
    // Kept here so unbind can remove the click listener after the activity's field has been
    // cleared.
    headLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    target.bookCodeEdit = Utils.findRequiredViewAsType(source, R.id.book_code_edit, "field 'bookCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ok_text, "field 'okText' and method 'onClick'");
    target.okText = Utils.castView(view, R.id.ok_text, "field 'okText'", TextView.class);
    okTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditCodeActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;
    target.bookCodeEdit = null;
    target.okText = null;

    headLeftImgView.setOnClickListener(null);
    headLeftImgView = null;
    okTextView.setOnClickListener(null);
    okTextView = null;
  }
}
