/*
 * Shows one notice's details. onCreate takes the notice id from the launching Intent, and
 * loadDetails sends a token-verified request while a progress dialog is shown. The reply arrives
 * in onSuccess or onError. Both dismiss the dialog before filling the views or showing the error.
 */
package com.dordario.school.loveread.view.school;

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
import com.dordario.read.entites.request.NewsRequest;
import com.dordario.read.entites.response.NewsResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.ProgressHelper;

public class NoticeDetailsActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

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

    private void loadDetails(String id) {
        ProgressHelper.showCustomProgress(this, "正在加载详情...");

        NewsRequest request = new NewsRequest();
        request.setNews_id(id);

        // Request type 0, with this activity as the callback. onSuccess ignores the type.
        TokenVerifyApi.getInstance().sendVerifiedRequest(this, ApiUrls.MANAGE_NEWS_URL, request, 0, this);
    }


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

    @Override
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_img:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key matches the "noticeId" extra that NoticeActivity puts when a row is tapped. A
        // missing extra gives null here.
        loadDetails(getIntent().getStringExtra("noticeId"));
    }

    @Override
    public void onSuccess(IResponse response, int reqType) {
        ProgressHelper.dismiss();

        // Any other response type only closes the dialog.
        if (response instanceof NewsResponse) {
            NewsResponse newsResponse = (NewsResponse) response;
            // Shows the two counts separated by " | ". For example, 12 and 3 give "12 | 3".
            look_number.setText(newsResponse.getYd() + " | " + newsResponse.getWd());

            News news = newsResponse.getNews();
            if (news != null) {
                notice_time.setText(news.getIns_ymdhms());
                // Four leading spaces indent the body's first line. Time and body stay unset when
                // the response carries no News.
                notice_message.setText("    " + news.getContent());
            }
        }
    }

    @Override
    public void onError(ApiException error) {
        ProgressHelper.dismiss();

        ToastUtil.show(this, error.errorMessage);
    }
}
