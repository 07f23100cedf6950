/*
 * Binds TeacherDetailsActivity's header and detail views into its fields and sends clicks on the
 * back image and the right header text to onClick through debouncing listeners. unbind nulls every
 * bound field and detaches both listeners once; a second call finds activity null and throws.
 */
package com.dordario.school.loveread.view.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class TeacherDetailsActivity_ViewBinding implements Unbinder {
    private TeacherDetailsActivity activity;
    private View headLeftView;
    private View deleteView;

    public TeacherDetailsActivity_ViewBinding(final TeacherDetailsActivity teacherDetailsActivity, View view) {
        this.activity = teacherDetailsActivity;
        // The back image is both a field and a click target, so it is found once, cast for the
        // field and kept in headLeftView for unbind.
        View leftImg = Utils.findRequiredView(view, R.id.head_left_img, "field 'headLeftImg' and method 'onClick'");
        teacherDetailsActivity.headLeftImg = Utils.castView(leftImg, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
        this.headLeftView = leftImg;
        // DebouncingOnClickListener passes a click on to doClick only when it does not follow
        // another click too closely, so a quick double tap does not call onClick twice.
        leftImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                teacherDetailsActivity.onClick(view);
            }
        });
        teacherDetailsActivity.headText = Utils.findRequiredViewAsType(view, R.id.head_text, "field 'headText'", TextView.class);
        View rightText = Utils.findRequiredView(view, R.id.head_right_text, "field 'head_right_text' and method 'onClick'");
        teacherDetailsActivity.head_right_text = Utils.castView(rightText, R.id.head_right_text, "field 'head_right_text'", TextView.class);
        // Keeping the delete view lets unbind remove its listener, so a click after unbind cannot
        // reach a released activity.
        this.deleteView = rightText;
        rightText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                teacherDetailsActivity.onClick(view);
            }
        });
        // The detail fields need no listener and are only found and cast.
        teacherDetailsActivity.tvName = Utils.findRequiredViewAsType(view, R.id.teacher_name, "field 'tvName'", TextView.class);
        teacherDetailsActivity.tvPhone = Utils.findRequiredViewAsType(view, R.id.teacher_tel, "field 'tvPhone'", TextView.class);
        teacherDetailsActivity.tvIdCode = Utils.findRequiredViewAsType(view, R.id.teacher_code, "field 'tvIdCode'", TextView.class);
        teacherDetailsActivity.tvSex = Utils.findRequiredViewAsType(view, R.id.teacher_sex, "field 'tvSex'", TextView.class);
        teacherDetailsActivity.teacherLayout = Utils.findRequiredViewAsType(view, R.id.teacher_layout, "field 'teacherLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TeacherDetailsActivity teacherDetailsActivity = this.activity;
        if (teacherDetailsActivity != null) {
            // activity is cleared before the fields, so a second unbind falls through to the throw
            // below.
            this.activity = null;
            teacherDetailsActivity.headLeftImg = null;
            teacherDetailsActivity.headText = null;
            teacherDetailsActivity.head_right_text = null;
            teacherDetailsActivity.tvName = null;
            teacherDetailsActivity.tvPhone = null;
            teacherDetailsActivity.tvIdCode = null;
            teacherDetailsActivity.tvSex = null;
            teacherDetailsActivity.teacherLayout = null;
            this.headLeftView.setOnClickListener(null);
            this.headLeftView = null;
            this.deleteView.setOnClickListener(null);
            this.deleteView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
