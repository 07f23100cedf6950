/*
 * The school home screen. It shows the unit name as its title, checks for an app update when
 * created, and opens the notice, teacher and settings screens from its buttons. Logging out sends
 * a librarian info request behind a progress dialog. Its result wipes the saved login data and
 * restarts the task at LoginActivity. A request error only dismisses the dialog and shows the
 * message.
 */
package com.dordario.school.loveread.view.school;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.dordario.common.base.BaseActivity;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.response.CheckVersionResponse;
import com.dordario.read.entites.response.LibrarierResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.admin.MySettingActivity;
import com.dordario.school.loveread.view.common.LoginActivity;
import com.dordario.school.loveread.view.common.contract.LogoutView;
import com.dordario.school.loveread.view.common.contract.VersionView;
import com.dordario.school.loveread.view.common.presenter.LogoutPresenter;
import com.dordario.school.loveread.view.common.presenter.VersionPresenter;

public class SchoolHomeActivity extends BaseActivity implements View.OnClickListener, VersionView, LogoutView {

    @BindView(R.id.head_text)
    TextView headText;

    private void checkVersion() {
        new VersionPresenter(this, this).checkVersion();
    }

    private void logout() {
        ProgressHelper.showCustomProgress(this, "正在退出登录...");
        // Local state is cleared in onLogoutResult, not here.
        new LogoutPresenter(this,this).logout();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_school_home;
    }

    @Override
    public void initViews() {

        headText.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats null and "" alike, so a missing unit name falls back to the
        // default title.
        String unitName = PrefsHelper.getString(context, "unit_name");
        if (TextUtils.isEmpty(unitName)) {
            headText.setText("学校管理");
        } else {
            headText.setText(unitName);
        }
    }

    @Override
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_img:
                finish();
                break;
            case R.id.notice_text:
                startActivity(new Intent(this, NoticeActivity.class));
                break;
            case R.id.teacher_text:
                startActivity(new Intent(this, TeacherActivity.class));
                break;
            case R.id.exit_button:
                // Shows the progress dialog and waits for the server's reply before leaving.
                logout();
                break;
            case R.id.tv_setting:
                startActivity(new Intent(this, MySettingActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkVersion();
    }

    @Override
    public void onLogoutResult(IResponse response, int reqType) {
        ToastUtil.show(this, ((LibrarierResponse) response).getMessage());

        // Clear the stored login state before returning to the login screen
        PrefsHelper.putString(this, "phone", "");
        PrefsHelper.putString(this, "password", "");
        PrefsHelper.putString(this, "id", "");
        PrefsHelper.putString(this, "session", "");
        PrefsHelper.putString(this, "bos", "");
        PrefsHelper.putBoolean(this, "isLogin", false);
        PrefsHelper.putString(this, "compid", "");
        // CLEAR_TASK with NEW_TASK drops every activity in the task, so Back from the login screen
        // cannot return here or to any screen beneath.
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));

        finish();
    }

    @Override
    public void onError(ApiException error) {
        // On failure the login data is kept and the user stays on this screen.
        ProgressHelper.dismiss();
        ToastUtil.show(this, error.errorMessage);
    }

    @Override
    public void onVersionResult(IResponse response, int reqType) {
        CheckVersionResponse versionResponse = (CheckVersionResponse)response;
        // Only the string "0" opens the download dialog. Any other value, including null, leaves
        // the screen unchanged.
        if (TextUtils.equals(versionResponse.getIs_update(), "0")) {
            // Builds a download-only prompt whose text is the server message and whose link is the
            // reported download path, then runs it with this activity's context.
            AllenVersionChecker
                    .getInstance()
                    .downloadOnly(UIData.create()
                            .setTitle("有新版本了")
                            .setContent(versionResponse.getMessage())
                            .setDownloadUrl(versionResponse.getAppDowloadPath()))
                    .executeMission(context);
        }
    }
}
