/*
 * Admin home screen. onCreate starts a version check, initViews shows the stored unit name as the
 * title, and onClick opens the screen for each menu entry. Returning and selling books first need
 * camera permission, using request codes 1 and 2. startScan then opens the scanner with request
 * code 101 for returns or 102 for sales. onActivityResult accepts only a six-character code and
 * passes it as "return_code" to the return or sale detail screen. Logout goes through
 * LogoutPresenter, and onLogoutResult clears the stored login values and opens LoginActivity in a
 * fresh task.
 */
package com.dordario.school.loveread.view.admin;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.google.zxing.integration.android.IntentIntegrator;
import com.dordario.common.base.BaseActivity;
import com.dordario.common.util.ToastUtil;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.response.CheckVersionResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.common.LoginActivity;
import com.dordario.school.loveread.view.common.contract.LogoutView;
import com.dordario.school.loveread.view.common.contract.VersionView;
import com.dordario.school.loveread.view.common.presenter.LogoutPresenter;
import com.dordario.school.loveread.view.common.presenter.VersionPresenter;
import com.dordario.school.loveread.zxing.QRActivity;

public class AdminHomeActivity extends BaseActivity implements View.OnClickListener, VersionView, LogoutView {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * This is set just before each startScan call; results are routed by request code, not by this
     * field.
     */
    private String mode;//扫码类型：2还书，3售书

    @Override
    @OnClick({R.id.borrow_book_list, R.id.borrow_book_text, R.id.inventory_text, R.id.repay_book_text, R.id.send_button, R.id.tv_sell_book, R.id.tv_sell_record, R.id.setting_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.borrow_book_list:
                startActivity(new Intent(this, BorrowReadListActivity.class));
                break;
            case R.id.borrow_book_text:
                //跳转借阅图书页面
                startActivity(new Intent(this, BorrowBookActivity.class));
                break;
            case R.id.inventory_text:
                //库存管理
                startActivity(new Intent(this, InventoryManageActivity.class));
                break;

            case R.id.repay_book_text:
                //图书归还
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 marks a return scan, so onRequestPermissionsResult can resume
                    // it as mode "2".
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    mode = "2";
                    startScan(mode);
                }
                break;

            case R.id.send_button:
                //登出
                logout();
                break;
            case R.id.setting_text:
                startActivity(new Intent(context, MySettingActivity.class));
                break;
            case R.id.tv_sell_book:
                //售书
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 2 marks a sale scan, and it is resumed as mode "3" once
                    // permission is granted.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
                } else {
                    mode = "3";
                    startScan(mode);
                }
                break;
            case R.id.tv_sell_record://售书记录
                startActivity(new Intent(context, SellListActivity.class));
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs on every creation of this activity, including recreation.
        checkVersion();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_home;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission request code decides which scan resumes: 1 means return and 2 means sale.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mode = "2";
                    startScan(mode);
                } else {
                    ToastUtil.show(this, "请打开相机权限，否则无法扫描");
                }

                break;
            case 2:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mode = "3";
                    startScan(mode);
                } else {
                    ToastUtil.show(this, "请打开相机权限，否则无法扫描");
                }
                break;
        }
    }

    private void startScan(String type) {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setOrientationLocked(false);
        integrator.setCaptureActivity(QRActivity.class);
        // Type "3" maps to 102 and any other type maps to 101; for example, "2" gives 101.
        // onActivityResult depends on this mapping.
        integrator.setRequestCode(TextUtils.equals("3", type) ? 102 : 101);
        // The same type also reaches QRActivity as the "how" extra.
        integrator.addExtra("how", type);
        integrator.initiateScan();//开始扫码
    }


    @Override
    public void initViews() {
        // If no unit name is stored, the title keeps the text from the layout.
        String unitName = PrefsHelper.getString(context, "unit_name");
        if (!TextUtils.isEmpty(unitName)) {
            tvTitle.setText(unitName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            // A result with no data or no extras is ignored in both branches.
            if (data == null) return;
            if (data.getExtras() == null) return;
            String code = IntentIntegrator.parseActivityResult(resultCode, data).getContents();
            // Only six-character codes are accepted. For example, "123456" opens
            // ReturnBookActivity, while a 13-character code shows the error toast.
            if (code.length() == 6) {
                Intent intent = new Intent(context, ReturnBookActivity.class);
                startActivity(intent.putExtra("return_code", code));
            } else {
                ToastUtil.show(context, "错误的还书码");
            }


        } else if (requestCode == 102) {

            if (data == null) return;
            if (data.getExtras() == null) return;
            String code = IntentIntegrator.parseActivityResult(resultCode, data).getContents();
            if (code.length() == 6) {
                Intent intent = new Intent(context, BookSellDetailsActivity.class);
                // The sale screen also receives the code under the "return_code" key.
                startActivity(intent.putExtra("return_code", code));
            } else {
                ToastUtil.show(context, "错误的取货码");
            }

        }
    }

    @Override
    public void onError(ApiException e) {
        // This dismisses the logout progress if it is showing, then shows the server's error text.
        ProgressHelper.dismiss();
        ToastUtil.showMessage(this,e.errorMessage);
    }

    private void checkVersion() {
        new VersionPresenter(this, this).checkVersion();
    }
    @Override
    public void onVersionResult(IResponse result, int requestCode) {
        CheckVersionResponse response = (CheckVersionResponse) result;
        // Any value other than "0" does nothing. downloadOnly skips the library's own version
        // request and uses the message and download path from this response.
        if (TextUtils.equals(response.getIs_update(), "0")) {//0表示有新版本
            AllenVersionChecker.getInstance()
                    .downloadOnly(UIData.create().setTitle("有新版本了")
                            .setContent(response.getMessage())
                            .setDownloadUrl(response.getAppDowloadPath())
                    )
                    .executeMission(context);
        }

    }

    /**
     * Logout is sent to the server first. The stored login is cleared only in onLogoutResult,
     * after a response arrives.
     */
    private void logout() {
        // The progress message stays until onLogoutResult or onError replaces the screen or
        // dismisses it.
        ProgressHelper.showCustomProgress(this, "正在退出登录...");
        new LogoutPresenter(this, this).logout();

    }

    @Override
    public void onLogoutResult(IResponse result, int requestCode) {
        // The stored login values are cleared for any result that reaches here. onError only
        // dismisses and shows a message, so the stored login stays in that case.
        ToastUtil.showMessage(this, result.getMessage());
        PrefsHelper.putString(this, "phone", "");
        PrefsHelper.putString(this, "password", "");
        PrefsHelper.putString(this, "id", "");
        PrefsHelper.putString(this, "session", "");
        PrefsHelper.putString(this, "bos", "");
        PrefsHelper.putBoolean(this, "isLogin", false);
        PrefsHelper.putString(this, "compid", "");
        PrefsHelper.putString(context, "unit_id", "");
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back cannot
        // return to admin screens.
        startActivity(new Intent(this
                , LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
