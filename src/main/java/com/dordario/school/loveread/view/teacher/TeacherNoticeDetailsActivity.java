/*
 * Shows one notice's time, text and read counts. onCreate takes the noticeId extra set by the
 * notice list, shows a progress dialog and asks MessagePresenter for the details, which arrive in
 * onMessageLoaded. Failures dismiss the dialog and show the error text.
 */
package com.dordario.school.loveread.view.teacher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordario.common.base.BaseActivity;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.ext.News;
import com.dordario.read.entites.response.TeacherResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.teacher.view.MessageView;
import com.dordario.school.loveread.view.teacher.presenter.MessagePresenter;

public class TeacherNoticeDetailsActivity extends BaseActivity implements View.OnClickListener, MessageView {

    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.notice_time)
    TextView notice_time;
    @BindView(R.id.look_number)
    TextView look_number;
    @BindView(R.id.notice_message)
    TextView notice_message;

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_notice_details;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        headText.setText("通知详情");
    }

    /**
     * The binding forwards clicks on head_left_img here; this method is reached through the
     * annotation only.
     */
    @Override
    @OnClick({R.id.head_left_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_img:
                finish();
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields null, which is passed on to the presenter unchanged.
        String noticeId = getIntent().getStringExtra("noticeId");
        loadNoticeDetail(noticeId);
    }

    private void loadNoticeDetail(String noticeId) {
        ProgressHelper.showCustomProgress(this, "正在加载详情...");
        new MessagePresenter(this, this).loadMessage(noticeId);
    }

    @Override
    public void onMessageLoaded(IResponse response, int action) {
        TeacherResponse teacherResponse = (TeacherResponse) response;
        // The two counts are joined with " | ", alr_read first, so 12 and 3 display as "12 | 3".
        look_number.setText(teacherResponse.getAlr_read() + " | " + teacherResponse.getNo_read());

        News news = teacherResponse.getNews();
        // Without a News object the time and message keep their layout defaults, while the counts
        // are still updated.
        if (news != null) {
            notice_time.setText(news.getIns_ymdhms());
            // The four leading spaces indent the first line of the message.
            notice_message.setText("    "+news.getContent());
        }
    }

    @Override
    public void onError(ApiException e) {
        ProgressHelper.dismiss();
        ToastUtil.show(this, e.errorMessage);
    }
}
