/*
 * Wires the views of TeacherActivity's layout into its fields and routes select_button clicks to
 * onClick through a debouncing listener. unbind reverses this once: it nulls each field and
 * detaches the listener, and a second call throws because activity is already null.
 */
package com.dordario.school.loveread.view.school;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordario.school.loveread.R;

public class TeacherActivity_ViewBinding implements Unbinder {
    private TeacherActivity activity;
    private View selectButtonView;

    public TeacherActivity_ViewBinding(final TeacherActivity teacherActivity, View view) {
        this.activity = teacherActivity;
        // Each lookup requires the view to exist and be of the given type; the quoted text names
        // the field in the failure message.
        teacherActivity.headLeftImg = Utils.findRequiredViewAsType(view, R.id.head_left_img, "field 'headLeftImg'", ImageView.class);
        teacherActivity.headText = Utils.findRequiredViewAsType(view, R.id.head_text, "field 'headText'", TextView.class);
        teacherActivity.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        teacherActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycle_listview, "field 'recyclerView'", RecyclerView.class);
        teacherActivity.kong = Utils.findRequiredViewAsType(view, R.id.kong, "field 'kong'", ImageView.class);
        teacherActivity.select_tell = Utils.findRequiredViewAsType(view, R.id.select_tell, "field 'select_tell'", EditText.class);
        // Only select_button gets a listener here, since head_left_img's listener is set in
        // TeacherActivity.initViews; the button is kept so unbind can detach it.
        View selectButton = Utils.findRequiredView(view, R.id.select_button, "method 'onClick'");
        this.selectButtonView = selectButton;
        selectButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                teacherActivity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        TeacherActivity teacherActivity = this.activity;
        if (teacherActivity != null) {
            // activity is cleared first, so it doubles as the marker that sends a repeated unbind
            // to the IllegalStateException.
            this.activity = null;
            teacherActivity.headLeftImg = null;
            teacherActivity.headText = null;
            teacherActivity.swipeRefreshLayout = null;
            teacherActivity.recyclerView = null;
            teacherActivity.kong = null;
            teacherActivity.select_tell = null;
            this.selectButtonView.setOnClickListener(null);
            this.selectButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
