/*
 * Configures a full-screen popup for picking either courses, as a list of checkboxes, or a class,
 * as an expandable list of grades with one group open at a time. Each show method inflates its
 * layout and wires the close buttons. It adds a touch handler that dismisses on a release above
 * the content panel, then sets size and focus. Neither method displays the popup, so a show call
 * on the PopupWindow is still needed. The grade adapter and the open group index are kept in
 * fields across calls.
 */
package com.dordario.school.loveread.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dordario.read.entites.ext.Course;
import com.dordario.read.entites.ext.Grade;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.view.adapter.GradeAdapter;

import java.util.List;

/**
 * 自定义Popwindow窗口类，设置了全屏。
 */
public class SelectPopupWindow extends PopupWindow {

    private Context context;

    /**
     * Index of the expanded grade group, or -1 when none is open; it is reset each time the class
     * popup is configured.
     */
    private int selectedGroup = -1;

    /**
     * Created on the first showClassPopup call only; later calls reuse it, so they keep showing
     * the first call's grade list.
     */
    private GradeAdapter gradeAdapter = null;

    public SelectPopupWindow(Context context) {
        this.context = context;
    }


    /**
     * 显示科目选择
     */
    public void showCoursePopup(List<Course> list, View.OnClickListener listener) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.pop_select_course, null);
        TextView textView =contentView.findViewById(R.id.title_text);
        textView.setText("选择科目");
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.cancel_text);

        TextView tv_confirm = contentView.findViewById(R.id.confirm_text);

        LinearLayout linearLayout = contentView.findViewById(R.id.father_layout);
        // A null or empty list leaves the container with no checkboxes, but the confirm button is
        // still wired.
        if (list!=null&&list.size()>0) {
            for (Course c : list) {
                View view = LayoutInflater.from(context).inflate(R.layout.pop_item_checkbox, null);
                CheckBox checkBox = view.findViewById(R.id.checkbox_text);
                checkBox.setText(c.getCourse_name());
                // The course id is stored in the checkbox tag, so the confirm listener can map
                // checked boxes back to courses.
                checkBox.setTag(c.getCourse_id());

                linearLayout.addView(view);
            }
        }
        // The confirm listener receives the container through the button's tag and can walk its
        // rows to find checked boxes.
        tv_confirm.setTag(linearLayout);
        tv_confirm.setOnClickListener(listener);

        TextView tv_icon_cancel = (TextView) contentView.findViewById(R.id.pop_cancel);
        tv_icon_cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });


        tv_cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout layout = (LinearLayout) contentView
                .findViewById(R.id.pop_layout);
        layout.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        // 外部可触摸，点击内容上方空白处时关闭
        setOutsideTouchable(true);
        // Touches not consumed by child views reach this listener; a release above the top of
        // bg_layout dismisses, and returning true consumes every event it sees.
        contentView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Example: with the panel top at 900, a release at y 400 dismisses, while one at y
                // 1000 does not.
                int height = contentView.findViewById(R.id.bg_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        // 0x44FFFFFF is white with alpha 0x44 out of 0xFF, giving a translucent overlay behind the
        // panel.
        layout.setBackgroundColor(0x44FFFFFF);
        // 设置SelectPopupWindow的View
        this.setContentView(contentView);
        // 设置SelectPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPopupWindow弹出窗体可点击
        this.setFocusable(true);
    }

    /**
     * 显示班级选择列表
     *
     * @param list     班级列表
     * @param listener 子节点监听
     */
    public void showClassPopup(final List<Grade> list, final ExpandableListView.OnChildClickListener listener) {

        View contentView = LayoutInflater.from(context).inflate(
                R.layout.pop_select_class, null);
        TextView textView = contentView.findViewById(R.id.title_text);
        textView.setText("选择班级");

        selectedGroup = -1;

        if (gradeAdapter == null) {
            gradeAdapter = new GradeAdapter(context, list);
        }

        final ExpandableListView expandList = contentView.findViewById(R.id.expend_list);
        expandList.setAdapter(gradeAdapter);

        expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Accordion behavior: with group 2 open, tapping 2 collapses it and clears the
                // selection, while tapping 0 collapses 2, expands 0 and records 0.
                if (selectedGroup != -1) {
                    if (selectedGroup == groupPosition) {
                        parent.collapseGroup(selectedGroup);
                        selectedGroup = -1;
                        return true;
                    } else {
                        parent.collapseGroup(selectedGroup);
                    }
                }

                parent.expandGroup(groupPosition);
                parent.setSelectedGroup(groupPosition);
                selectedGroup = groupPosition;

                // Returning true stops the list's default expand-or-collapse toggle, so this
                // handler alone decides group state.
                return true;
            }
        });

        // Child taps go straight to the caller's listener; this popup does not dismiss itself on
        // selection.
        expandList.setOnChildClickListener(listener);

        expandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses every other group whenever one expands, keeping at most one open even
                // for expansions the group click handler did not make; selectedGroup is not
                // updated here.
                if (gradeAdapter != null) {
                    int count = gradeAdapter.getGroupCount();
                    for (int i = 0; i < count; i++) {
                        if (i != groupPosition) {
                            expandList.collapseGroup(i);
                        }
                    }
                }
            }
        });

        TextView tv_icon_cancel = (TextView) contentView.findViewById(R.id.pop_cancel);
        tv_icon_cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout layout = (LinearLayout) contentView
                .findViewById(R.id.pop_layout);
        layout.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        // 外部可触摸，点击内容上方空白处时关闭
        setOutsideTouchable(true);
        // Same dismiss-on-release-above-panel handling as the course popup.
        contentView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                int height = contentView.findViewById(R.id.bg_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        layout.setBackgroundColor(0x44FFFFFF);
        // 设置SelectPopupWindow的View
        this.setContentView(contentView);
        // 设置SelectPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPopupWindow弹出窗体可点击
        this.setFocusable(true);
    }

}
