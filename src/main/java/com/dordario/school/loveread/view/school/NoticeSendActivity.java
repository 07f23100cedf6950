/*
 * Composes and sends a notice. On send_text it checks that the trimmed text is not empty and that
 * at least one recipient checkbox is ticked. It then passes the text and joined recipient ids to
 * MessagePresenter behind a progress dialog. The reply comes back through onMessageSent, which
 * shows the server message and closes the screen, or through onError, which keeps the
 * screen open.
 */
package com.dordario.school.loveread.view.school;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordario.common.base.BaseActivity;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.ext.Teacher;
import com.dordario.read.entites.response.InfoResponse;
import com.dordario.read.entites.util.TeacherPageView;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.school.contract.MessageView;
import com.dordario.school.loveread.view.school.contract.SearchView;
import com.dordario.school.loveread.view.school.presenter.MessagePresenter;
import com.dordario.school.loveread.view.school.presenter.SearchPresenter;

public class NoticeSendActivity extends BaseActivity implements View.OnClickListener, MessageView, SearchView {

    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.address_edit)
    EditText address_edit;
    @BindView(R.id.checkbox_layout)
    LinearLayout checkbox_layout;

    /**
     * A new presenter is made for each send.
     */
    private void sendNotice(String content, String teacherIds) {
        ProgressHelper.showCustomProgress(this, "正在发送通知...");
        new MessagePresenter(this,this).sendMessage(content,teacherIds);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_school_notice_send;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);

        headText.setVisibility(View.VISIBLE);
        headText.setText("发布通知");
        // The recipients are the unit's teachers: one CheckBox each, tagged with the teacher's id.
        new SearchPresenter(this, this).searchTeachers(1, "");
    }

    @Override
    public void onSearchLoaded(IResponse response, int reqType) {
        TeacherPageView pageView = ((InfoResponse) response).getMapPageView();
        if (pageView != null) {
            for (Teacher teacher : pageView.getRecords()) {
                CheckBox checkBox = new CheckBox(context);
                checkBox.setText(teacher.getName());
                checkBox.setTag(teacher.getId());
                checkbox_layout.addView(checkBox);
            }
            if (pageView.getRowCount() > checkbox_layout.getChildCount()) {
                new SearchPresenter(this, this).searchTeachers(pageView.getPageNow() + 1, "");
            }
        }
    }

    @Override
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.send_text:
                // Text is trimmed both here and when sent, so whitespace-only input is rejected.
                if (address_edit.getText() != null && !"".equals(address_edit.getText().toString().trim())) {
                    if (checkbox_layout.getChildCount() > 0) {
                        // Each checked box carries a recipient id in its tag
                        String teacherIds = "";
                        for (int i = 0; i < checkbox_layout.getChildCount(); i++) {
                            // Every child is cast to CheckBox, so checkbox_layout must hold only
                            // checkboxes.
                            CheckBox checkBox = (CheckBox) checkbox_layout.getChildAt(i);
                            if (checkBox.isChecked()) {
                                // Tags are joined in child order with nothing between them. For
                                // example, tags "a" and "b" give "ab".
                                teacherIds += checkBox.getTag();
                            }
                        }
                        // Children can exist with none ticked. That case gets the same prompt as
                        // an empty layout.
                        if (!"".equals(teacherIds)) {
                            sendNotice(address_edit.getText().toString().trim(), teacherIds);
                        } else {
                            ToastUtil.show(this, "请选择接收人...");
                        }
                    } else {
                        ToastUtil.show(this, "请选择接收人...");
                    }
                } else {
                    ToastUtil.show(this, "请输入内容...");
                    address_edit.requestFocus();
                }
                break;
        }
    }

    @Override
    public void onMessageSent(IResponse response, int reqType) {
        // Casts to InfoResponse, so the presenter's success reply must be of that type.
        ToastUtil.show(this, ((InfoResponse) response).getMessage());
        finish();
    }

    @Override
    public void onError(ApiException error) {
        ProgressHelper.dismiss();
        // The screen stays open with its input kept, so the user can retry.
        ToastUtil.show(this, error.errorMessage);
    }
}
