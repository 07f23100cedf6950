/*
 * Shows the splash image with a fade animation and uses the end of that animation to decide where
 * the user goes next. If the "isAgree" preference is false, a user agreement dialog is shown
 * first, and its accept click leads to the same routing. Routing reads "isLogin" and the role code
 * "bos" from preferences to open the admin, school or teacher home, or the login screen. It then
 * finishes this activity and stores the agreement flag.
 */
package com.dordario.school.loveread.view.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dordario.common.util.ToastUtil;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.ui.DialogHelper;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.admin.AdminHomeActivity;
import com.dordario.school.loveread.view.school.SchoolHomeActivity;
import com.dordario.school.loveread.view.teacher.TeacherHomeActivity;

/**
 * <pre>
 *     desc   : 启动页面
 * </pre>
 */
public class StartAppActivity extends Activity implements Animation.AnimationListener {

    /**
     * Null until the agreement dialog is created in onAnimationEnd, so onBackPressed dismisses it
     * only when that dialog was built.
     */
    private DialogHelper privacyDialog;

    private void navigateByRole() {
        Intent startIntent;
        //判断类型进入主页
        if (PrefsHelper.getBoolean(this, "isLogin")) {
            String bos = PrefsHelper.getString(this, "bos");
            // Role codes: "0" opens the admin home, "2" the school home and "3" the teacher home.
            // Any other value only shows a toast and opens no screen, yet the activity is still
            // finished below.
            switch (bos) {
                case "0":
                    startIntent = new Intent(this, AdminHomeActivity.class);
                    startActivity(startIntent);
                    break;
                case "2":
                    startIntent = new Intent(this, SchoolHomeActivity.class);
                    startActivity(startIntent);
                    break;
                case "3":
                    startIntent = new Intent(this, TeacherHomeActivity.class);
                    startActivity(startIntent);
                    break;
                default:
                    ToastUtil.showToast(this, "无此角色，请联系管理员...");
                    break;
            }
        } else {
            startIntent = new Intent(this, LoginActivity.class);
            startActivity(startIntent);
        }
        // Runs on every branch, so the splash screen leaves the back stack whichever screen was
        // opened. The flag written after it makes later launches skip the agreement dialog.
        finish();
        // 同意协议
        PrefsHelper.putBoolean(this, "isAgree", true);
    }

    /**
     * Accept handler passed to the agreement dialog; the clicked view is not used.
     */
    private void onAgree(View view) {
        navigateByRole();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        if (!PrefsHelper.getBoolean(this, "isAgree")) {

            privacyDialog = new DialogHelper(this, getWindowManager());
            privacyDialog.showUserAgreement(v -> onAgree(v));
        } else {

            navigateByRole();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (privacyDialog != null) {
            privacyDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_app);
        // AnimationUtils.loadAnimation 渐变动画
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fade);
        ImageView startAppImage = findViewById(R.id.start_app_image);
        animation.setAnimationListener(this);
        startAppImage.setAnimation(animation);
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
}
