/*
 * Runs the settings screen. On resume it shows the stored phone number with its middle digits
 * hidden, and onClick dispatches each bound row to navigation, a version check or logout. The
 * version check and logout hand off to presenters that call back into onVersionResult,
 * onLogoutResult or onError on this activity, which implements both callback interfaces. A
 * progress dialog is shown before logout and dismissed on error.
 */
package com.dordario.school.loveread.view.teacher;

import android.app.Activity;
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
import com.dordario.common.base.BaseActivity;
import com.dordario.base.launcher.ActivityLauncher;
import com.dordario.base.utils.KeyboardUtil;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.response.CheckVersionResponse;
import com.dordario.read.entites.response.LibrarierResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.LogoutHelper;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.common.H5Activity;
import com.dordario.school.loveread.view.common.contract.LogoutView;
import com.dordario.school.loveread.view.common.contract.VersionView;
import com.dordario.school.loveread.view.common.presenter.LogoutPresenter;
import com.dordario.school.loveread.view.common.presenter.VersionPresenter;

public class MySettingActivity extends BaseActivity implements View.OnClickListener, VersionView, LogoutView {
    @BindView(R.id.head_left_img)
    ImageView headLeftImg;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.version)
    TextView version;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    public void initViews() {
        headLeftImg.setVisibility(View.VISIBLE);
        headText.setVisibility(View.VISIBLE);
        headText.setText("设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The number is read on every resume, so it reflects whatever is stored at that moment,
        // for example after returning from another screen. substring(0, 3) keeps indices 0 to 2
        // and substring(7) keeps index 7 onward, so 13812345678 becomes 138****5678.
        String phoneNumber = PrefsHelper.getString(this, "phone");
        // Mask the middle digits of the phone number
        String maskedPhone = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, phoneNumber.length());
        phone.setText(maskedPhone);
    }

    @OnClick({R.id.huixiang,R.id.head_left_img,R.id.password,R.id.phone_layout,R.id.version_bt
    ,R.id.exit_text,R.id.rl_service_agreement,R.id.rl_privacy_policy})
    @Override
    public void onClick(View v) {
        // Only the two rows that open local screens use intent; the other cases launch pages or
        // start requests without it.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.head_left_img:
            finish();
            break;
            case R.id.huixiang:
                // The about row opens the web page at ApiUrls.ABOUT_URL through ActivityLauncher,
                // not MySettingAboutActivity.
                ActivityLauncher.launch(context,"关于我们", ApiUrls.ABOUT_URL);
                break;
            case R.id.phone_layout:
                intent = new Intent(this, MySettingPhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_privacy_policy:
                //隐私政策
                H5Activity.start((Activity) context,"隐私政策","http://www.school-reading.example/app/3/readys.html");
                break;
            case R.id.rl_service_agreement:
                //服务协议
                H5Activity.start((Activity) context,"服务协议","http://www.school-reading.example/app/3/3.html");
                break;
            case R.id.password:
                intent = new Intent(this, MySettingPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.version_bt:
                checkVersion();
                break;
            case R.id.exit_text:
                logout();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label reads the version name for this app's own package name and prefixes it with
        // 当前版本：V.
        version.setText("当前版本：V" + KeyboardUtil.getVersionName(this, getPackageName()));
    }

    private void checkVersion() {
        // A new presenter is created on each tap, and its result arrives in onVersionResult or
        // onError.
        new VersionPresenter(this, this).checkVersion();
    }

    private void logout(){
        // The progress dialog shown here is dismissed in onError. The success path instead leaves
        // through LogoutHelper.
        ProgressHelper.showCustomProgress(this, "正在退出登录...");
        new LogoutPresenter(this, this).logout();
    }

    @Override
    public void onLogoutResult(IResponse result, int requestCode) {
        // The cast assumes the logout presenter delivers a LibrarierResponse. Its message is
        // toasted before the activity is handed to LogoutHelper.logout.
        LibrarierResponse response = (LibrarierResponse) result;
        ToastUtil.show(this, response.getMessage());
        LogoutHelper.logout((Activity) context);
    }

    @Override
    public void onError(ApiException e) {
        // Both presenters share this callback, so a failed version check and a failed logout both
        // end here, and the server's errorMessage is shown as a toast.
        ProgressHelper.dismiss();
        ToastUtil.show(this, e.errorMessage);
    }

    @Override
    public void onVersionResult(IResponse response, int requestCode) {
        CheckVersionResponse versionResponse = (CheckVersionResponse) response;
        // TextUtils.equals tolerates null, so a missing is_update does not match "0". Only "0"
        // opens the download dialog; any other value shows the up-to-date toast.
        if (TextUtils.equals(versionResponse.getIs_update(),"0")) {
            UIData uiData = UIData.create()
                    .setTitle("有新版本了")
                    .setContent(versionResponse.getMessage())
                    .setDownloadUrl(versionResponse.getAppDowloadPath());
            // Hands uiData, titled 有新版本了 with the server message and download path, to the
            // version-checker library, run in this activity's context.
            AllenVersionChecker.getInstance().downloadOnly(uiData).executeMission(context);
        } else {
            ToastUtil.show(context, "已是最新版");
        }
    }
}
