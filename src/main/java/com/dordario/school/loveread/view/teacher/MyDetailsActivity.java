/*
 * Screen where a teacher edits their own profile: name, ID card number, sex, role, school, and one
 * row per class taught with its courses and a head-teacher choice. On create it asks the presenter
 * for the teacher's info, and that reply fills the form and adds a row for each class. When a
 * school is present, the reply also loads that school's grades, which feed the class and course
 * pickers. Picking a school, which is possible only while none is shown, reloads the grades the
 * same way. Save checks the ID card, then builds a Teacher and one TeacherReal per row from view
 * tags and hands them to the presenter.
 */
package com.dordario.school.loveread.view.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordario.common.base.BaseActivity;
import com.dordario.common.bus.MessageBus;
import com.dordario.base.utils.KeyboardUtil;
import com.dordario.common.util.ToastUtil;
import com.dordario.common.util.ValidateUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.ext.ClassList;
import com.dordario.read.entites.ext.Course;
import com.dordario.read.entites.ext.Grade;
import com.dordario.read.entites.ext.Teacher;
import com.dordario.read.entites.ext.TeacherInfo;
import com.dordario.read.entites.ext.TeacherReal;
import com.dordario.read.entites.ext.Unit;
import com.dordario.read.entites.response.PersonalInfoResponse;
import com.dordario.read.entites.response.TeacherResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.holder.EmptyHolder;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.ui.SelectPopupWindow;
import com.dordario.school.loveread.view.common.LineEditLayoutActivity;
import com.dordario.school.loveread.view.teacher.view.TeacherDetailsView;
import com.dordario.school.loveread.view.teacher.presenter.TeacherPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity passes itself to the presenter as the view, so replies come back through
 * onTeacherInfoResult, onClassListLoaded and onError.
 */
public class MyDetailsActivity extends BaseActivity implements View.OnClickListener, TeacherDetailsView {

    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.head_right_text)
    TextView head_right_text;
    @BindView(R.id.name_e)
    EditText name_e;
    @BindView(R.id.id_card_e)
    EditText id_card_e;
    @BindView(R.id.radio0)
    RadioButton radio0;
    @BindView(R.id.radio1)
    RadioButton radio1;
    /**
     * Save reads this group's tag, not its checked id, as the sex code. The tag is set by the
     * checked-change listener and by onTeacherInfoResult.
     */
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.student_radio0)
    RadioButton student_radio0;
    @BindView(R.id.student_radio1)
    RadioButton student_radio1;
    /**
     * Save reads this group's tag as the role code. It stays null until a button is checked or
     * info is loaded.
     */
    @BindView(R.id.student_radiogroup)
    RadioGroup student_radiogroup;
    /**
     * Its tag holds the chosen school's unit id. A null or empty tag means no school yet, which
     * blocks adding class rows.
     */
    @BindView(R.id.school_text)
    TextView school_text;
    /**
     * Holds one inflated row per class. Every child must carry a TeacherRowHolder as its tag,
     * because save casts each child's tag to one.
     */
    @BindView(R.id.teacher_layout)
    LinearLayout teacher_layout;

    /**
     * Filled by onClassListLoaded. Until it arrives, the class and course pickers refuse to
     * open.
     */
    private TeacherPresenter presenter;
    /**
     * Each grade carries its classes and courses. A class pick stores a grade id that the course
     * picker matches against getGid here.
     */
    private List<Grade> grades;
    /**
     * Set from the school view during save. Later the non-zero-action branch of
     * onTeacherInfoResult compares it with the stored unit_id.
     */
    private String unitId;
    private String unitName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_my_details;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        headText.setText("个人信息");
        head_right_text.setVisibility(View.VISIBLE);
        head_right_text.setText("保存");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == 200) {
                    if (data == null) {
                        // An empty return leaves the current school unchanged.
                        return;
                    }
                    Unit unit = (Unit) data.getSerializableExtra("unit");
                    // The text shows the school name, while the tag carries the unit id that
                    // adding rows and saving read.
                    school_text.setText(unit.getUnit_name());
                    school_text.setTag(unit.getUnit_id());

                    // Loading the new school's classes replaces grades, so the pickers show that
                    // school's choices.
                    loadSchool(unit.getUnit_id());
                }
                break;
        }
    }

    @OnClick({R.id.add_card_text, R.id.head_left_img, R.id.head_right_text, R.id.school_text})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_card_text:

                // A school must be chosen first, because class and course choices come from that
                // school's grades.
                if (school_text.getTag() == null || "".equals(school_text.getTag().toString())) {
                    ToastUtil.show(this, "请选择学校后再进行添加身份");
                    return;
                }

                // Passing null builds a blank row that takes focus.
                addClassRow(null);

                break;
            case R.id.head_left_img:
                finish();
                break;
            case R.id.head_right_text:

                // The ID card check runs before anything is built, so an invalid number sends
                // nothing and leaves the form as it is.
                if (!ValidateUtil.isIdCard(id_card_e.getText().toString())) {
                    ToastUtil.showToast(context, "身份证号码不合法");
                    return;
                }

                ProgressHelper.showCustomProgress(this, "正在保存...");

                Teacher teacher = new Teacher();
                // The teacher id is the signed-in id from the "id" preference, not a field on this
                // screen.
                teacher.setId(PrefsHelper.getString(this, "id"));
                teacher.setName(name_e.getText().toString());
                // Sex and role come from the group tags. If a group was never checked or loaded,
                // its tag is null and null is sent.
                teacher.setSex((String) radiogroup.getTag());
                teacher.setRole((String) student_radiogroup.getTag());
                teacher.setIdcard(id_card_e.getText().toString());
                // With no school tag, no unit id is set on the teacher, and unitId and unitName
                // keep their earlier values.
                if (school_text.getTag() != null) {
                    unitId = school_text.getTag().toString();
                    unitName = school_text.getText().toString();
                    teacher.setUnit_id(unitId);
                }

                List<TeacherReal> list = new ArrayList<>();
                // Rows are read in on-screen order, and each one yields one TeacherReal built from
                // the tags that addClassRow and its pickers set.
                for (int i = 0; i < teacher_layout.getChildCount(); i++) {
                    View rowView = teacher_layout.getChildAt(i);
                    if (rowView != null) {
                        TeacherRowHolder row = (TeacherRowHolder) rowView.getTag();

                        TeacherReal teacherReal = new TeacherReal();
                        // A blank row with no class picked leaves class_id unset instead of
                        // failing.
                        if (row.classNameText.getTag() != null) {
                            teacherReal.setClass_id(row.classNameText.getTag().toString());
                        }
                        if (row.courseText.getTag() != null) {
                            // The tag is the list of course id strings. The comma-joined names
                            // shown in the text are not sent.
                            teacherReal.setCourses((List) row.courseText.getTag());
                        }
                        // The master tag is always set for rows built from loaded data. For a
                        // newly added row, it is set only once a radio button is checked; until
                        // then null is sent, which loads back as "1".
                        teacherReal.setMaster((String) row.masterGroup.getTag());

                        list.add(teacherReal);
                    }
                }

                saveTeacher(teacher, list);
                break;
            case R.id.school_text:
                // The picker opens only while the school text is empty. Once a school is shown,
                // whether loaded or picked, it can't be changed here.
                if (school_text.getText() == null || "".equals(school_text.getText().toString())) {
                    KeyboardUtil.hideKeyboard(this, view);
                    Intent schoolIntent = new Intent(this, LineEditLayoutActivity.class);
                    schoolIntent.putExtra("how", "0");
                    // Request code 100 pairs with the case handled in onActivityResult.
                    startActivityForResult(schoolIntent, 100);
                } else {
                    ToastUtil.show(this, "学校不可更改");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Uses the bound views right after super.onCreate, so they must be ready by then. Clearing
        // the layout drops any child it was inflated with, so every later child comes from
        // addClassRow and carries a holder.
        super.onCreate(savedInstanceState);
        teacher_layout.removeAllViews();
        // These listeners are attached before the info request, so the checks that
        // onTeacherInfoResult makes later also run them.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                KeyboardUtil.hideKeyboard(MyDetailsActivity.this, radiogroup);
                switch (checkedId) {
                    case R.id.radio0:
                        // Sex codes: radio0 maps to "1" and radio1 maps to "2", matching what
                        // onTeacherInfoResult reads back.
                        radiogroup.setTag("1");
                        break;
                    case R.id.radio1:
                        radiogroup.setTag("2");
                        break;
                }
            }
        });

        student_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                KeyboardUtil.hideKeyboard(MyDetailsActivity.this, student_radiogroup);
                switch (checkedId) {
                    case R.id.student_radio0:
                        // Role codes: student_radio0 maps to "2" and student_radio1 maps to "0".
                        // These values must stay in step with onTeacherInfoResult.
                        student_radiogroup.setTag("2");
                        break;
                    case R.id.student_radio1:
                        student_radiogroup.setTag("0");
                        break;
                }
            }
        });
        // The presenter is created before the first request, and the activity is passed as both
        // its view and its context.
        presenter = new TeacherPresenter(this, this);
        loadPersonalInfo();
    }

    /**
     * Inflates one identity row and wires its pickers. Given a ClassList, it prefills the class,
     * the head-teacher choice and the courses; given null, it adds a blank row and focuses it. Row
     * state lives in view tags: the class text holds the class id plus the grade id under tag_one,
     * the course text holds the list of course ids, and the radio group holds "1" or "2".
     */
    private void addClassRow(ClassList classListInfo) {
        final TeacherRowHolder row = new TeacherRowHolder();
        // The row is inflated without a parent and attached to teacher_layout at the end, after
        // its holder is set.
        final View view = LayoutInflater.from(this).inflate(R.layout.view_teacher_identity, null);
        row.classNameText = (TextView) view.findViewById(R.id.class_text);
        row.courseText = (TextView) view.findViewById(R.id.kemu_text);
        row.masterGroup = (RadioGroup) view.findViewById(R.id.teacher_radiogroup);
        row.masterRadio0 = (RadioButton) view.findViewById(R.id.teacher_radio0);
        row.masterRadio1 = (RadioButton) view.findViewById(R.id.teacher_radio1);
        row.deleteText = (TextView) view.findViewById(R.id.delect_text);

        if (classListInfo != null) {
            row.classNameText.setText(classListInfo.getCname());
            row.classNameText.setTag(classListInfo.getCid());
            // tag_one keeps the grade id so the course picker can find this class's grade in
            // grades.
            row.classNameText.setTag(R.id.tag_one, classListInfo.getGrade_id());
            // Master "2" checks the second button, and any other value, null included, maps to "1"
            // and the first. The tag is set here by hand because the group's listener is attached
            // further down, so setChecked does not update it yet.
            if (classListInfo.getMaster() != null && "2".equals(classListInfo.getMaster())) {
                row.masterGroup.setTag("2");
                row.masterRadio1.setChecked(true);
            } else {
                row.masterGroup.setTag("1");
                row.masterRadio0.setChecked(true);
            }

            List<Course> courseList = classListInfo.getCourses();
            // With no courses, the course text stays empty and its tag stays null. Example:
            // courses Math (id 3) then Art (id 7) give the text "Math,Art" and the tag ["3", "7"].
            if (courseList != null && courseList.size() > 0) {

                List<String> selectedList = new ArrayList<>();
                // Course names are joined with commas and the course ids are kept in the same
                // order.
                String coursesStr = "";
                for (int i = 0; i < courseList.size(); i++) {
                    if (i == 0) {
                        coursesStr = courseList.get(i).getCourse_name();
                    } else {
                        coursesStr += "," + courseList.get(i).getCourse_name();
                    }
                    selectedList.add(courseList.get(i).getCourse_id());
                }
                row.courseText.setText(coursesStr);
                row.courseText.setTag(selectedList);
            }
        }

        row.classNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(MyDetailsActivity.this, v);
                // The picker needs grades from a school load. Until then only a message is shown.
                if (grades == null || grades.size() <= 0) {
                    ToastUtil.show(MyDetailsActivity.this, "暂无班级可选...");
                    return;
                }

                final SelectPopupWindow selectPopupWindow = new SelectPopupWindow(MyDetailsActivity.this);
                selectPopupWindow.showClassPopup(grades, new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        // The group item is taken as a Grade, and the child position indexes into
                        // its class list.
                        Grade grade = (Grade) parent.getAdapter().getItem(groupPosition);
                        if (grade != null) {
                            ClassList classInfo = grade.getClasss().get(childPosition);
                            // Courses belong to the old class's grade, so a change of displayed
                            // class name clears them. Picking the same class again keeps them.
                            if (!classInfo.getCname().equals(row.classNameText.getText().toString())) {
                                row.courseText.setTag(null);
                                row.courseText.setText("");
                            }
                            row.classNameText.setText(classInfo.getCname());
                            row.classNameText.setTag(classInfo.getCid());
                            row.classNameText.setTag(R.id.tag_one, classInfo.getGrade_id());
                        }

                        selectPopupWindow.dismiss();
                        // Returning false reports the click as not consumed, after the popup has
                        // already been dismissed.
                        return false;
                    }
                });
                // The popup is shown at the bottom of the window. The screen is dimmed to 0.4
                // alpha until the dismiss listener restores 1.0.
                selectPopupWindow.showAtLocation(head_right_text, Gravity.BOTTOM, 0, 0);
                KeyboardUtil.setBackgroundAlpha(0.4f, MyDetailsActivity.this);
                selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        KeyboardUtil.setBackgroundAlpha(1.0f, MyDetailsActivity.this);
                    }
                });
            }
        });

        row.courseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(MyDetailsActivity.this, v);
                if (grades == null || grades.size() <= 0) {
                    ToastUtil.show(MyDetailsActivity.this, "暂无科目可选...");
                    return;
                }

                // A row with no class picked has no grade id, so it gets the same no-courses
                // message.
                if (row.classNameText.getTag(R.id.tag_one) == null || "".equals(row.classNameText.getTag(R.id.tag_one).toString())) {
                    ToastUtil.show(MyDetailsActivity.this, "暂无科目可选...");
                    return;
                }

                // Each grade whose gid equals the row's grade id opens a course popup with that
                // grade's courses. If none matches, nothing opens and no message is shown.
                for (Grade grade : grades) {
                    if (grade.getGid() != null && grade.getGid().equals(row.classNameText.getTag(R.id.tag_one).toString())) {
                        final SelectPopupWindow selectPopupWindow = new SelectPopupWindow(MyDetailsActivity.this);
                        selectPopupWindow.showCoursePopup(grade.getCourses(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The clicked view carries the layout holding the course check boxes
                                LinearLayout classCoursesLayout = (LinearLayout) v.getTag();

                                // Example: of three boxes labelled Math, Music and Art with tags
                                // 3, 5 and 7, checking the first and third gives the text
                                // "Math,Art" and the tag ["3", "7"].
                                int childCount = classCoursesLayout.getChildCount();

                                List<String> selectedList = new ArrayList<String>();

                                String coursesStr = "";
                                for (int j = 0; j < childCount; j++) {
                                    CheckBox checkBox = (CheckBox) classCoursesLayout.getChildAt(j);
                                    if (checkBox.isChecked()) {
                                        selectedList.add(checkBox.getTag().toString());
                                        if ("".equals(coursesStr)) {
                                            coursesStr = checkBox.getText().toString();
                                        } else {
                                            coursesStr += "," + checkBox.getText().toString();

                                        }
                                    }
                                }
                                // The new choice replaces the earlier one entirely. Checking
                                // nothing leaves an empty list and empty text.
                                row.courseText.setTag(selectedList);
                                row.courseText.setText(coursesStr);
                                selectPopupWindow.dismiss();
                            }
                        });
                        selectPopupWindow.showAtLocation(head_right_text, Gravity.BOTTOM, 0, 0);
                        KeyboardUtil.setBackgroundAlpha(0.4f, MyDetailsActivity.this);
                        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                KeyboardUtil.setBackgroundAlpha(1.0f, MyDetailsActivity.this);
                            }
                        });
                    }
                }


            }
        });

        // Keeps the tag in step with the head-teacher choice: "1" for the first button and "2" for
        // the second.
        row.masterGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                KeyboardUtil.hideKeyboard(MyDetailsActivity.this, row.masterGroup);
                switch (checkedId) {
                    case R.id.teacher_radio0:
                        row.masterGroup.setTag("1");
                        break;
                    case R.id.teacher_radio1:
                        row.masterGroup.setTag("2");
                        break;
                }
            }
        });

        row.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A removed row is no longer a child, so the save loop no longer sends it.
                teacher_layout.removeView(view);

            }
        });


        // The holder is set before the row is added, since save casts each child's tag to it.
        view.setTag(row);
        teacher_layout.addView(view);
        // Only blank rows request focus, so rows prefilled from a load don't pull focus.
        if (classListInfo == null) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    /**
     * Shows a progress dialog and passes the header Teacher and the row list to the presenter.
     */
    private void saveTeacher(Teacher teacher, List<TeacherReal> list) {
        ProgressHelper.showCustomProgress(this, "保存...");
        presenter.saveTeacher(teacher, list);
    }

    /**
     * Requests the class list for a school. The reply arrives in onClassListLoaded and replaces
     * grades.
     */
    private void loadSchool(String unitId) {
        ProgressHelper.showCustomProgress(this, "正在加载学校信息...");
        presenter.loadClassList(unitId);
    }

    /**
     * Shows a progress dialog and asks the presenter for the signed-in teacher's info.
     */
    private void loadPersonalInfo() {
        ProgressHelper.showCustomProgress(this, "正在查询个人信息...");
        presenter.loadTeacherInfo();
    }

    @Override
    public void onTeacherInfoResult(IResponse response, int action) {
        TeacherResponse teacherResponse = (TeacherResponse) response;
        if (action == 0) {
            TeacherInfo teacherInfo = teacherResponse.getTeacherInfo();
            if (teacherInfo != null) {
                name_e.setText(teacherInfo.getName());
                id_card_e.setText(teacherInfo.getId_card());
                // The school is shown and tagged first. Its grades load only when the unit id is
                // non-empty, so a teacher without a school gets no class choices until one is
                // picked.
                school_text.setText(teacherInfo.getUnit_name());
                school_text.setTag(teacherInfo.getUnit_id());
                if (teacherInfo.getUnit_id() != null && !"".equals(teacherInfo.getUnit_id())) {
                    loadSchool(teacherInfo.getUnit_id());
                }
                // Sex "2" checks radio1, and any other value, null included, falls back to "1".
                // The tags are set directly because setChecked on a button that is already checked
                // does not fire the listener.
                if (teacherInfo.getSex() != null && "2".equals(teacherInfo.getSex())) {
                    radiogroup.setTag("2");
                    radio1.setChecked(true);
                } else {
                    radiogroup.setTag("1");
                    radio0.setChecked(true);
                }

                // Role "2" checks student_radio0, and anything else maps to "0" and
                // student_radio1.
                if (teacherInfo.getRole() != null && "2".equals(teacherInfo.getRole())) {
                    student_radiogroup.setTag("2");
                    student_radio0.setChecked(true);
                } else {
                    student_radiogroup.setTag("0");
                    student_radio1.setChecked(true);
                }

                List<Grade> gradeList = teacherInfo.getGrades();

                // One row is added per class across all grades. Grades that are null or have no
                // classes add nothing.
                if (gradeList != null && gradeList.size() > 0) {
                    for (Grade grade : gradeList) {
                        if (grade != null && grade.getClasss() != null && grade.getClasss().size() > 0) {
                            for (ClassList classInfo : grade.getClasss()) {
                                addClassRow(classInfo);
                            }
                        }
                    }
                }
            }
        } else {
            ToastUtil.show(this, teacherResponse.getMessage());
            // When the saved unit id differs from the stored unit_id, the new id and name are
            // stored and unit_change is posted on the message bus before the screen closes.
            // TextUtils.equals treats two nulls as equal.
            if (!TextUtils.equals(unitId, PrefsHelper.getString(context, "unit_id"))) {
                PrefsHelper.putString(context, "unit_id", unitId);
                PrefsHelper.putString(context, "unit_name", unitName);
                MessageBus.getInstance().with("unit_change", EmptyHolder.class).post(new EmptyHolder());
            }
            finish();
        }
    }

    @Override
    public void onError(ApiException error) {
        ProgressHelper.dismiss();
        ToastUtil.show(this, error.errorMessage);
    }

    @Override
    public void onClassListLoaded(IResponse response, int action) {
        PersonalInfoResponse infoResponse = (PersonalInfoResponse) response;

        grades = infoResponse.getGrades();
    }

    /**
     * Holds one row's widgets. It is stored as the row view's tag and read back during save.
     */
    private class TeacherRowHolder {
        TextView classNameText;
        TextView courseText;
        RadioGroup masterGroup;
        RadioButton masterRadio0;
        RadioButton masterRadio1;
        TextView deleteText;

    }
}
