/*
 * Shows a static about screen. initViews reveals the header's back image and title, and a click on
 * the back image, wired through the binding, finishes the activity.
 */
package com.dordario.school.loveread.view.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordario.common.base.BaseActivity;
import com.dordario.school.loveread.R;

public class MySettingAboutActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_about;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        headText.setText("关于我们");
    }

    @OnClick({R.id.head_left_img})
    @Override
    public void onClick(View v) {

        // Only the back image is routed here, so any other id falls through the switch and does
        // nothing.
        switch (v.getId()) {
            case R.id.head_left_img:
            finish();
            break;
        }
    }
}
