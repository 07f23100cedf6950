/*
 * Runs the teacher home screen: it titles the header from the stored unit name and sends each menu
 * tap to a matching screen. On creation it starts listening for unit changes, checks for an app
 * update and prompts for missing personal details. Each time the screen resumes it asks
 * NewsPresenter for news; the result arrives in onNewsLoaded, which creates unreadBadge once,
 * anchors it to the right header image, shows or hides it, and records the unread state in
 * MyApplication.hasUnreadNews. Network failures end in onError, which clears any progress dialog
 * and shows the error text.
 */
package com.dordario.school.loveread.view.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.jauker.widget.BadgeView;
import com.dordario.common.base.BaseActivity;
import com.dordario.common.bus.MessageBus;
import com.dordario.common.util.ToastUtil;
import com.dordario.base.widget.dialog.DialogBuilder;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.response.BookResponse;
import com.dordario.read.entites.response.CheckVersionResponse;
import com.dordario.read.entites.response.NewsResponse;
import com.dordario.school.loveread.MyApplication;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.holder.EmptyHolder;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.common.contract.VersionView;
import com.dordario.school.loveread.view.common.presenter.VersionPresenter;
import com.dordario.school.loveread.view.school.contract.NewsView;
import com.dordario.school.loveread.view.teacher.presenter.NewsPresenter;

public class TeacherHomeActivity extends BaseActivity implements View.OnClickListener, ResponseCallback, VersionView, NewsView {

    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.head_right_img)
    ImageView ivHeadRight;
    /**
     * Created lazily on the first news result and reused on later resumes.
     */
    BadgeView unreadBadge;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_home;
    }

    @Override
    public void initViews() {
        headText.setVisibility(View.VISIBLE);
        String unitName = PrefsHelper.getString(context, "unit_name");
        // Both a missing and an empty unit_name fall back to the default title.
        if (TextUtils.isEmpty(unitName)) {
            headText.setText("教学管理");
        } else {
            headText.setText(unitName);
        }
        ivHeadRight.setImageResource(R.mipmap.c06);
        ivHeadRight.setVisibility(View.VISIBLE);
    }

    /**
     * Both the interface and the annotation point here; the binding forwards clicks on the six
     * listed ids, and any other id falls to the default branch and is ignored.
     */
    @Override
    @OnClick({R.id.head_left_img, R.id.work_text, R.id.my_data_text, R.id.setting_text, R.id.notice_text, R.id.head_right_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.work_text:
                startActivity(new Intent(TeacherHomeActivity.this, WorkListActivity.class));
                break;
            case R.id.my_data_text:
                startActivity(new Intent(TeacherHomeActivity.this, MyDetailsActivity.class));
                break;
            case R.id.setting_text:
                startActivity(new Intent(TeacherHomeActivity.this, MySettingActivity.class));
                break;
            case R.id.notice_text:
                startActivity(new Intent(TeacherHomeActivity.this, TeacherNoticeActivity.class));
                break;
            case R.id.head_right_img:
                startActivity(new Intent(context, PushMessageActivity.class));
                break;
            case R.id.head_left_img:
                finish();
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeUnitChange();
        checkVersion();
        checkPersonalInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh presenter on every resume means the unread state is fetched again whenever the
        // user returns to this screen.
        new NewsPresenter(this, this).loadNews();
    }

    /**
     * The view argument is ignored; it only matches the shape of the dialog's confirm callback.
     */
    private void openMyDetails(View view) {
        Intent intent = new Intent(context, MyDetailsActivity.class);
        startActivity(intent);
    }

    /**
     * The event payload is unused; the title is re-read from preferences, and an empty stored
     * value leaves the current title unchanged.
     */
    private void refreshUnitName(EmptyHolder holder) {
        String unitName = PrefsHelper.getString(context, "unit_name");
        if (!TextUtils.isEmpty(unitName)) {
            headText.setText(unitName);
        }
    }

    private void observeUnitChange() {
        // Observation is registered with this activity as owner, and each unit_change event
        // triggers refreshUnitName.
        MessageBus.getInstance().with("unit_change", EmptyHolder.class)
                .observe(this, this::refreshUnitName);
    }

    private void checkPersonalInfo() {
        String unitId = PrefsHelper.getString(context, "unit_id");
        // A missing or empty unit_id is taken to mean the profile is incomplete, so a dialog
        // offers to open MyDetailsActivity.
        if (TextUtils.isEmpty(unitId)) {
            DialogBuilder dialog = new DialogBuilder(context);
            dialog.setTitle("完善信息");
            dialog.setMessage("您还没有补充个人信息,现在完善?");
            dialog.setOnConfirmListener(view -> openMyDetails(view));
            dialog.show();
        }
    }

    private void checkVersion() {
        new VersionPresenter(this, this).checkVersion();
    }

    @Override
    public void onSuccess(IResponse response, int action) {
        ProgressHelper.dismiss();
        if (response instanceof BookResponse) {
            BookResponse bookResponse = (BookResponse) response;
        }
    }

    @Override
    public void onError(ApiException e) {
        ProgressHelper.dismiss();
        ToastUtil.show(this, e.errorMessage);
    }

    @Override
    public void onVersionResult(IResponse response, int action) {
        // The cast assumes VersionPresenter always delivers a CheckVersionResponse; the download
        // dialog starts only when is_update equals exactly "0", and any other value, including
        // null, shows nothing.
        CheckVersionResponse versionEntity = (CheckVersionResponse) response;
        //有新版本
        if (TextUtils.equals(versionEntity.getIs_update(), "0")) {
            AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create().setTitle("有新版本了").setDownloadUrl(versionEntity.getAppDowloadPath()).setContent(versionEntity.getMessage())
                    )
                    .executeMission(context);
        }
    }

    @Override
    public void onNewsLoaded(IResponse response, int action) {
        NewsResponse newsResponse = (NewsResponse) response;
        String unread = newsResponse.getWd();
        if (unreadBadge == null) {
            unreadBadge = new BadgeView(context);
            unreadBadge.setTargetView(ivHeadRight);
        }
        // A wd of "0" hides the badge and clears the flag; any other wd, null included, sets
        // hasUnreadNews to true and shows it.
        if (TextUtils.equals(unread, "0")) {
            MyApplication.hasUnreadNews = false;
            unreadBadge.setVisibility(View.GONE);
        } else {
            MyApplication.hasUnreadNews = true;
            unreadBadge.setBadgeMargin(0);
            unreadBadge.setVisibility(View.VISIBLE);
        }
    }
}
