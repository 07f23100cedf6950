/*
 * Shows one teacher's details and lets the user delete that teacher. onCreate reads teacher_id
 * from the intent and asks a TeacherPresenter for the info. The info arrives in
 * onTeacherInfoLoaded, which fills the text fields and teacherLayout. The header's right text
 * calls deleteTeacher, whose response in onTeacherDeleted shows its message and closes the screen.
 * Each request builds its own TeacherPresenter, and onError dismisses the progress and shows the
 * error.
 */
package com.dordario.school.loveread.view.school;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordario.common.base.BaseActivity;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.ext.SchoolData;
import com.dordario.read.entites.ext.Teacher;
import com.dordario.read.entites.response.InfoResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.school.contract.SchoolTeacherView;
import com.dordario.school.loveread.view.school.presenter.TeacherPresenter;

public class TeacherDetailsActivity extends BaseActivity implements View.OnClickListener, SchoolTeacherView {

    @BindView(R.id.teacher_name)
    TextView tvName;
    @BindView(R.id.teacher_tel)
    TextView tvPhone;
    @BindView(R.id.teacher_code)
    TextView tvIdCode;
    @BindView(R.id.teacher_sex)
    TextView tvSex;
    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.head_right_text)
    TextView head_right_text;
    @BindView(R.id.teacher_layout)
    LinearLayout teacherLayout;
    /**
     * Set once in onCreate from the teacher_id extra and used for both the info and the delete
     * request; getStringExtra gives null when the extra is absent.
     */
    private String teacherId;

    /**
     * The delete action calls the presenter's deleteTeacher; its response is handled in
     * onTeacherDeleted, which closes the screen.
     */
    private void deleteTeacher(){
        ProgressHelper.showCustomProgress(context, null);
        new TeacherPresenter(this, this).deleteTeacher(teacherId);
    }



    @Override
    public void onTeacherInfoLoaded(IResponse response, int type) {
        InfoResponse infoResponse = (InfoResponse) response;
        Teacher teacher = infoResponse.getTeacher();
        tvName.setText(teacher.getName());
        tvPhone.setText(teacher.getTel());
        tvIdCode.setText(teacher.getIdcard());
        tvSex.setText(teacher.getSex());
        String role = teacher.getRole();

        // The role label is added only for the exact string 教研组长, and before the class rows.
        if (!TextUtils.isEmpty(role) && TextUtils.equals(role, "教研组长")) {
            TextView roleView = new TextView(context);
            roleView.setText("教研组长");
            // setPadding takes pixels: 5 px left and right, none top and bottom.
            roleView.setPadding(5, 0, 5, 0);
            teacherLayout.addView(roleView);
        }
        // Rows are appended to teacherLayout without clearing it, one per SchoolData; for example
        // teachclass A, name B and role C give the row "A -- B -- C".
        for (SchoolData schoolData : infoResponse.getSchoolDataList()) {
            TextView classView = new TextView(context);
            classView.setText(schoolData.getTeachclass() + " -- " + schoolData.getName() + " -- " + role);
            classView.setPadding(5, 0, 5, 0);
            teacherLayout.addView(classView);
        }

    }

    @Override
    public void onError(ApiException exception) {
        ProgressHelper.dismiss();
        ToastUtil.show(this, exception.errorMessage);
    }




    @Override
    public void onTeacherDeleted(IResponse response, int type) {
        // When this screen was opened from TeacherActivity, closing it resumes that activity,
        // whose onResume reloads page 1 of the list.
        ToastUtil.show(context, response.getMessage());
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_teacher_details;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        headText.setText("教师详情");
        head_right_text.setVisibility(View.VISIBLE);
        head_right_text.setText("删除");

    }

    /**
     * Both header views are bound here, so initViews sets no listener.
     */
    @OnClick({R.id.head_left_img, R.id.head_right_text})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.head_right_text:
                deleteTeacher();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teacherId = getIntent().getStringExtra("teacher_id");
        ProgressHelper.showCustomProgress(context, null);
        // The modal progress is dismissed only in onError; onTeacherInfoLoaded leaves it up.
        new TeacherPresenter(this, this).loadTeacherInfo(teacherId);

    }
}
