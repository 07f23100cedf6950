/*
 * Connects MyDetailsActivity's view fields and click handling to a layout. The constructor finds
 * each required view in source by id, assigns typed references to the activity's fields, and
 * routes clicks from four views to the activity's single onClick. Those four click views are also
 * kept in this object's own fields so that unbind can later remove their listeners and clear every
 * field it set on the activity. unbind must run once, after the constructor.
 */
package com.dordario.school.loveread.view.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class MyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null also marks that the bindings were
   * already cleared.
   */
  private MyDetailsActivity target;

  private View headLeftImgView;

  private View headRightTextView;

  private View schoolTextView;

  /**
   * Held only for unbinding. add_card_text has no activity field, so this is the one reference
   * through which unbind can detach its listener.
   */
  private View addCardTextView;

  public MyDetailsActivity_ViewBinding(final MyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception carrying the description string when the id is
    // absent, and castView then checks that the view is an ImageView. A layout that lacks or
    // retypes this view therefore breaks at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
    target.headLeftImg = Utils.castView(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
    headLeftImgView = view;
    // Each listener captures target. The debouncing base class ignores further clicks until the
    // current one has been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_right_text, "field 'head_right_text' and method 'onClick'");
    target.head_right_text = Utils.castView(view, R.id.head_right_text, "field 'head_right_text'", TextView.class);
    headRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.name_e = Utils.findRequiredViewAsType(source, R.id.name_e, "field 'name_e'", EditText.class);
    target.id_card_e = Utils.findRequiredViewAsType(source, R.id.id_card_e, "field 'id_card_e'", EditText.class);
    view = Utils.findRequiredView(source, R.id.school_text, "field 'school_text' and method 'onClick'");
    target.school_text = Utils.castView(view, R.id.school_text, "field 'school_text'", TextView.class);
    schoolTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.radio0 = Utils.findRequiredViewAsType(source, R.id.radio0, "field 'radio0'", RadioButton.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.student_radiogroup = Utils.findRequiredViewAsType(source, R.id.student_radiogroup, "field 'student_radiogroup'", RadioGroup.class);
    target.student_radio0 = Utils.findRequiredViewAsType(source, R.id.student_radio0, "field 'student_radio0'", RadioButton.class);
    target.student_radio1 = Utils.findRequiredViewAsType(source, R.id.student_radio1, "field 'student_radio1'", RadioButton.class);
    target.teacher_layout = Utils.findRequiredViewAsType(source, R.id.teacher_layout, "field 'teacher_layout'", LinearLayout.class);
    // The description names only the method because this view is bound for clicks alone and is
    // never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.add_card_text, "method 'onClick'");
    addCardTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyDetailsActivity target = this.target;
    // A second unbind call throws instead of doing nothing, because target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLeftImg = null;
    target.headText = null;
    target.head_right_text = null;
    target.name_e = null;
    target.id_card_e = null;
    target.school_text = null;
    target.radiogroup = null;
    target.radio0 = null;
    target.radio1 = null;
    target.student_radiogroup = null;
    target.student_radio0 = null;
    target.student_radio1 = null;
    target.teacher_layout = null;

    // Each anonymous listener still references the activity, so removing them stops these views
    // from holding the activity after unbind.
    headLeftImgView.setOnClickListener(null);
    headLeftImgView = null;
    headRightTextView.setOnClickListener(null);
    headRightTextView = null;
    schoolTextView.setOnClickListener(null);
    schoolTextView = null;
    addCardTextView.setOnClickListener(null);
    addCardTextView = null;
  }
}
