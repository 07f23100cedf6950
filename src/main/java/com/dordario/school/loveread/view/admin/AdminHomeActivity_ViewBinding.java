/*
 * Connects AdminHomeActivity's topView and tvTitle fields and attaches debounced click listeners
 * to eight menu views, each passing to the activity's onClick. The menu views are found only to
 * take clicks and are not stored on the activity, so this class keeps them for unbind. unbind
 * clears both fields and all eight listeners, and throws IllegalStateException if called again.
 */
package com.dordario.school.loveread.view.admin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class AdminHomeActivity_ViewBinding implements Unbinder {
  /**
   * The target is set to null by unbind, and that marks the binding as cleared.
   */
  private AdminHomeActivity target;

  /**
   * Each of these eight fields keeps one clickable view so its listener can be removed later.
   */
  private View borrowBookListView;

  private View borrowBookTextView;

  private View inventoryTextView;

  private View repayBookTextView;

  private View sendButtonView;

  private View sellBookTextView;

  private View sellRecordTextView;

  private View settingTextView;

  public AdminHomeActivity_ViewBinding(AdminHomeActivity target, View source) {
    this.target = target;

    View view;
    // topView is looked up as a plain View, so no cast is needed.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names only the method because no field is bound for this id.
    view = Utils.findRequiredView(source, R.id.borrow_book_list, "method 'onClick'");
    borrowBookListView = view;
    // A debounced listener lets rapid repeated taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.borrow_book_text, "method 'onClick'");
    borrowBookTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inventory_text, "method 'onClick'");
    inventoryTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repay_book_text, "method 'onClick'");
    repayBookTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_button, "method 'onClick'");
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two sale entries and the settings entry below follow the same pattern as the earlier
    // ones.
    view = Utils.findRequiredView(source, R.id.tv_sell_book, "method 'onClick'");
    sellBookTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell_record, "method 'onClick'");
    sellRecordTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_text, "method 'onClick'");
    settingTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdminHomeActivity target = this.target;
    // Setting target to null first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these two fields exist on the activity; the menu views are held here, not on the
    // activity.
    target.topView = null;
    target.tvTitle = null;

    // Removing each listener stops the menu views from keeping references to the activity after
    // unbind.
    borrowBookListView.setOnClickListener(null);
    borrowBookListView = null;
    borrowBookTextView.setOnClickListener(null);
    borrowBookTextView = null;
    inventoryTextView.setOnClickListener(null);
    inventoryTextView = null;
    repayBookTextView.setOnClickListener(null);
    repayBookTextView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    sellBookTextView.setOnClickListener(null);
    sellBookTextView = null;
    sellRecordTextView.setOnClickListener(null);
    sellRecordTextView = null;
    settingTextView.setOnClickListener(null);
    settingTextView = null;
  }
}
