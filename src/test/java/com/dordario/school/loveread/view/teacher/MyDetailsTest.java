/*
 * Robolectric tests of the teacher's profile screen against an in-process server: loading the
 * teacher and the school's grades, picking a school, editing class rows and saving. `open` logs in
 * when given a phone and waits until the profile has loaded and its loading dialog has closed, so
 * every check starts from loaded data. Class rows live in `teacher_layout`, and their class and
 * course choices are made through popup windows that `popup` reaches as the application's latest
 * popup. Taps go through `click`, which idles the main looper first because the bound views drop a
 * tap that comes in the same frame as the last one.
 */
package com.dordario.school.loveread.view.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordario.school.loveread.R;
import com.dordario.school.loveread.StandInTest;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.common.LineEditLayoutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My profile (issue 7 jobs 3 to 6): load, school picker, class rows, save; against the backend stand-in. */
public class MyDetailsTest extends StandInTest {

    @Test
    public void profileLoadsTeacherRowsAndSchoolGrades() throws Exception {
        MyDetailsActivity details = open("13800000003");
        assertEquals("张老师", details.name_e.getText().toString());
        assertEquals("110101198001010010", details.id_card_e.getText().toString());
        // The two radio groups come loaded with their first-index choices set for this teacher.
        assertTrue(details.radio1.isChecked());
        assertTrue(details.student_radio1.isChecked());
        assertEquals("阳光小学", details.school_text.getText().toString());
        // The teacher has one seeded class row; its class, course and role are checked next.
        assertEquals(1, details.teacher_layout.getChildCount());
        assertEquals("一年级1班", text(details, 0, R.id.class_text));
        assertEquals("语文", text(details, 0, R.id.kemu_text));
        assertTrue(((RadioButton) row(details, 0).findViewById(R.id.teacher_radio1)).isChecked());
        row(details, 0).findViewById(R.id.class_text).performClick();
        // Tapping the class text opens a popup whose expandable list has one group per grade of
        // the school; the school has 2.
        assertEquals(2, ((ExpandableListView) popup().getContentView().findViewById(R.id.expend_list))
                .getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void teacherWithoutSchoolPicksOneAndHomeFollows() throws Exception {
        // Clears teacher 302's school in the store before login so the session starts with no
        // unit.
        server.store().userById("302").unitId = null;
        loginAs("13800000004");
        ActivityController<TeacherHomeActivity> home = Robolectric.buildActivity(TeacherHomeActivity.class).setup();
        // The home is paused and stopped, not destroyed, so it can later be resumed to see whether
        // it picks up the saved school.
        home.pause().stop();
        MyDetailsActivity details = open(null);
        click(details.findViewById(R.id.add_card_text));
        // Adding a class row is refused while no school is chosen.
        assertEquals("请选择学校后再进行添加身份", ShadowToast.getTextOfLatestToast());

        click(details.school_text);
        // The school picker is started for a result; `how` "0" selects its unit-list mode.
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals("0", pick.getStringExtra("how"));
        LineEditLayoutActivity picker = Robolectric.buildActivity(LineEditLayoutActivity.class, pick).setup().get();
        RecyclerView units = picker.findViewById(R.id.recycleListView);
        // The picker first lists all 3 units; typing a filter text narrows them to the 1 whose
        // name contains it.
        waitUntil(() -> units.getAdapter().getItemCount() == 3);
        ((EditText) picker.findViewById(R.id.editview)).setText("小学");
        waitUntil(() -> units.getAdapter().getItemCount() == 1);
        // Lets the filtered list bind its view holders before the tap on position 0.
        idle();
        units.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.son_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Robolectric does not pass results between activities, so the picker's result code and
        // intent are handed to the profile by hand.
        shadowOf(details).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("阳光小学", details.school_text.getText().toString());
        // Choosing a school loads its grades behind a dialog; the new row is added only after that
        // dialog is gone.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(details.findViewById(R.id.add_card_text));
        row(details, details.teacher_layout.getChildCount() - 1).findViewById(R.id.class_text).performClick();
        // The new last row's class popup lists the 2 grades of the picked school.
        assertEquals(2, ((ExpandableListView) popup().getContentView().findViewById(R.id.expend_list))
                .getExpandableListAdapter().getGroupCount());
        popup().dismiss();

        click(details.head_right_text);
        waitUntil(details::isFinishing);
        // Saving stores the picked unit's id in the preferences the home reads.
        assertEquals("1", PrefsHelper.getString(details, "unit_id"));
        // Resuming the stopped home makes it read the unit again and show the school name in its
        // head.
        home.start().resume();
        assertEquals("阳光小学", ((TextView) home.get().findViewById(R.id.head_text)).getText().toString());
    }

    @Test
    public void classRowsPickClassCoursesHeadTeacherAndDelete() throws Exception {
        MyDetailsActivity details = open("13800000003");
        // The added row comes after the seeded one, at index 1.
        click(details.findViewById(R.id.add_card_text));
        View row = row(details, 1);
        row.findViewById(R.id.class_text).performClick();
        ExpandableListView classes = popup().getContentView().findViewById(R.id.expend_list);
        classes.expandGroup(1);
        // With only group 1 expanded, flat position 0 is group 0, 1 is group 1 and 2 is group 1's
        // first child, so this picks the first class of the second grade.
        classes.performItemClick(null, 2, 0);
        assertEquals("二年级1班", text(details, 1, R.id.class_text));

        row.findViewById(R.id.kemu_text).performClick();
        LinearLayout courses = popup().getContentView().findViewById(R.id.father_layout);
        ((CheckBox) courses.getChildAt(1)).setChecked(true);
        popup().getContentView().findViewById(R.id.confirm_text).performClick();
        assertEquals("数学", text(details, 1, R.id.kemu_text));
        ((RadioButton) row.findViewById(R.id.teacher_radio1)).setChecked(true);
        // Checking `teacher_radio1` sets the radio group's tag to "2", the value saving later
        // reads.
        assertEquals("2", row.findViewById(R.id.teacher_radiogroup).getTag());

        // Deleting row 0 shifts the added row to index 0, leaving one row.
        row(details, 0).findViewById(R.id.delect_text).performClick();
        assertEquals(1, details.teacher_layout.getChildCount());
        assertEquals("二年级1班", text(details, 0, R.id.class_text));
    }

    @Test
    public void saveChecksIdCardThenStoresTeacherAndRows() throws Exception {
        MyDetailsActivity details = open("13800000003");
        details.name_e.setText("张明");
        details.id_card_e.setText("110101198001010011");
        click(details.head_right_text);
        // An ID number with a wrong last digit is refused before any request, so the store keeps
        // the old name.
        assertEquals("身份证号码不合法", ShadowToast.getTextOfLatestToast());
        assertEquals("张老师", server.store().userById("301").name);

        details.id_card_e.setText("110101198001010010");
        click(details.findViewById(R.id.add_card_text));
        row(details, 1).findViewById(R.id.class_text).performClick();
        ExpandableListView classes = popup().getContentView().findViewById(R.id.expend_list);
        classes.expandGroup(0);
        // With only group 0 expanded, flat position 2 is group 0's second child, the second class
        // of the first grade.
        classes.performItemClick(null, 2, 0);
        click(details.head_right_text);
        waitUntil(details::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Reopening without a new login reads back what the save stored: new name and 2 class
        // rows.
        MyDetailsActivity again = open(null);
        assertEquals("张明", again.name_e.getText().toString());
        assertEquals(2, again.teacher_layout.getChildCount());
        assertEquals("一年级2班", text(again, 1, R.id.class_text));
        // The saved new row kept `teacher_radio0`, the choice a new row starts with.
        assertTrue(((RadioButton) row(again, 1).findViewById(R.id.teacher_radio0)).isChecked());
    }

    /** logs phone in (unless null) and opens the profile once it and the school's grades have loaded */
    private MyDetailsActivity open(String phone) throws Exception {
        if (phone != null) {
            loginAs(phone);
        }
        MyDetailsActivity details = Robolectric.buildActivity(MyDetailsActivity.class).setup().get();
        // `name_e` is filled only once the profile has arrived, and the loading dialog closing
        // means the grades have too.
        waitUntil(() -> details.name_e.length() > 0 && !ShadowDialog.getLatestDialog().isShowing());
        return details;
    }

    private static View row(MyDetailsActivity details, int i) {
        return details.teacher_layout.getChildAt(i);
    }

    private static String text(MyDetailsActivity details, int i, int id) {
        return ((TextView) row(details, i).findViewById(id)).getText().toString();
    }

    private static PopupWindow popup() {
        // Popups are tracked by the application, so this returns whichever popup any screen showed
        // last.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** a tap after the previous one has settled (the bound views drop taps in the same frame) */
    private static void click(View view) {
        // Idling before the tap lets the previous tap's re-enable run, so this tap is not dropped.
        idle();
        view.performClick();
    }
}
