/*
 * Binds ReturnBookActivity's seven view fields and sends clicks on the back image and the submit
 * text to its onClick; unbind reverses both. The submit view has no field on the activity, so this
 * class keeps it in order to remove its listener later. Binding must come before any field is
 * used, and a second unbind throws IllegalStateException.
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

public class ReturnBookActivity_ViewBinding implements Unbinder {
  private ReturnBookActivity target;

  private View headLeftImgView;

  private View submitView;

  public ReturnBookActivity_ViewBinding(final ReturnBookActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the failure message quotes if this id is missing from the
    // layout.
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
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // submitReturn reads etMoney's text, so it must be bound before a submit click can arrive.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    // Clicks go through DebouncingOnClickListener, which drops a repeat that follows too closely,
    // so a quick double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;
    target.tvCode = null;
    target.tvBookName = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.etMoney = null;

    // Listeners are removed after the fields are cleared; the view references kept here make that
    // possible.
    headLeftImgView.setOnClickListener(null);
    headLeftImgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
