/*
 * Settings screen with a back image and two rows, each of which opens a page in H5Activity.
 * onClick is bound to three ids and tells them apart by view id: back closes the screen, and the
 * service agreement and privacy policy rows each pass their own fixed title and address to
 * H5Activity.start.
 */
package com.dordario.school.loveread.view.admin;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordario.common.base.BaseActivity;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.view.common.H5Activity;

public class MySettingActivity extends BaseActivity {
    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_setting;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        headText.setText("设置");
    }

    @OnClick({R.id.head_left_img, R.id.rl_service_agreement, R.id.rl_privacy_policy})
    public void onClick(View view) {
        // Assigned only in the two branches that open a page; the back branch never reads them.
        String title;
        String url;

        switch (view.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.rl_service_agreement:
                title = "服务协议";
                url = "http://www.school-app.example/pages/3/3.html";
                // context is cast to Activity for H5Activity.start. There is no finish() here, so
                // this screen stays open underneath the page.
                H5Activity.start((Activity) context, title, url);
                break;
            case R.id.rl_privacy_policy:
                title = "隐私政策";
                url = "http://www.school-app.example/pages/3/readys.html";
                H5Activity.start((Activity) context, title, url);
                break;
        }
    }
}
