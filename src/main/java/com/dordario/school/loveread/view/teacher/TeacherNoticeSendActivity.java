/*
 * A teacher writes a notice here and picks which classes receive it. onCreate makes a
 * WorkSendPresenter and asks a ReceiveListPresenter for the class list. onReceiversLoaded turns
 * each class into a checkbox whose tag holds the class id. The send button checks for text and at
 * least one ticked box, gathers the ticked ids and hands them with the text to the presenter.
 * onSendSuccess shows the server message and closes the screen, and onError dismisses the progress
 * dialog and shows the error text.
 */
package com.dordario.school.loveread.view.teacher;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.dordario.read.entites.ext.ReceiveList;
import com.dordario.read.entites.response.TeacherResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.teacher.view.ReceiveListView;
import com.dordario.school.loveread.view.teacher.view.WorkSendView;
import com.dordario.school.loveread.view.teacher.presenter.ReceiveListPresenter;
import com.dordario.school.loveread.view.teacher.presenter.WorkSendPresenter;

import java.util.ArrayList;
import java.util.List;

public class TeacherNoticeSendActivity extends BaseActivity implements View.OnClickListener, ReceiveListView, WorkSendView {
    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.address_edit)
    EditText address_edit;
    @BindView(R.id.checkbox_layout)
    LinearLayout checkbox_layout;

    /**
     * Set in onCreate; sendNotice depends on it already being set.
     */
    private WorkSendPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_notice_send;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        headText.setText("发布通知");
    }


    // 发送通知
    private void sendNotice(String content, List<String> receiverIds) {
        // When the request fails, onError dismisses this dialog.
        ProgressHelper.showCustomProgress(this, "正在发送通知...");
        presenter.sendMessage(content, receiverIds, null);
    }

    private void loadReceiverClasses() {
        // The presenter is not kept; its result comes back through onReceiversLoaded on this view.
        new ReceiveListPresenter(this, this).loadReceiveList();
    }

    @Override
    public void onReceiversLoaded(IResponse response, int requestCode) {
        // The response must be a TeacherResponse, or this cast throws.
        List<ReceiveList> receiveLists = ((TeacherResponse) response).getReceiveLists();

        // All the checkboxes share this one params object: content width and a fixed height of
        // 100.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 100);
        for (ReceiveList receiveClass : receiveLists) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setLayoutParams(params);
            checkBox.setGravity(Gravity.CENTER_VERTICAL);
            // The three leading spaces leave a gap between the custom button drawable and the
            // class name.
            checkBox.setText("   " + receiveClass.getClass_name());
            checkBox.setTextSize(14);
            // The click handler reads this tag back with a cast to String, so a class id must be a
            // String.
            checkBox.setTag(receiveClass.getClass_id());
            checkBox.setTextColor(getResources().getColor(R.color.title2));
            checkBox.setButtonDrawable(R.drawable.checkbox_style);

            checkbox_layout.addView(checkBox);
        }
    }

    @Override
    public void onError(ApiException error) {
        ProgressHelper.dismiss();
        ToastUtil.show(this, error.errorMessage);
    }

    @Override
    public void onSendSuccess(IResponse response, int requestCode) {
        ToastUtil.show(TeacherNoticeSendActivity.this, response.getMessage());
        finish();
    }

    @Override
    @OnClick({R.id.head_left_img, R.id.send_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.send_text:   // 确认发送通知
                // Trimming makes whitespace-only text count as empty.
                if (address_edit.getText() == null || "".equals(address_edit.getText().toString().trim())) {
                    ToastUtil.show(this, "请输入内容...");
                    view.requestFocus();
                    return;
                }

                // There are no children when the class list has not loaded yet or came back empty.
                if (checkbox_layout.getChildCount() <= 0) {
                    ToastUtil.show(this, "请选择接收人...");
                    return;
                }

                List<String> receiverIds = new ArrayList<>();
                // Every child is cast to CheckBox, so this layout may only hold the boxes added in
                // onReceiversLoaded.
                for (int i = 0; i < checkbox_layout.getChildCount(); i++) {
                    CheckBox child = (CheckBox) checkbox_layout.getChildAt(i);
                    if (child.isChecked()) {
                        receiverIds.add((String) child.getTag());
                    }
                }

                // Boxes exist, but none is ticked.
                if (receiverIds.size() == 0) {
                    ToastUtil.show(this, "请选择接收人...");
                    return;
                }

                sendNotice(address_edit.getText().toString().trim(), receiverIds);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the class list is requested, so it exists before any
        // send click.
        presenter = new WorkSendPresenter(this, this);
        loadReceiverClasses();
    }
}
