/*
 * On process start, applies the app's status-bar style through the base class and then starts
 * crash reporting, MobSDK and the push SDK, whose intent service is registered after
 * initialization.
 */
package com.dordario.school.loveread;

import com.dordario.base.app.BaseApplication;
import com.dordario.school.loveread.push.DemoIntentService;
import com.dordario.school.loveread.push.DemoPushService;
import com.igexin.sdk.PushManager;
import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;

public class MyApplication extends BaseApplication {

    public static boolean isDebug = false;

    public static boolean hasUnreadNews;

    @Override
    public void onCreate() {
        super.onCreate();
        setStatusBarColor(getResources().getColor(R.color.main));
        setStatusBarDark(false);
        // The final false argument is CrashReport's debug switch, so the SDK runs in non-debug
        // mode.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        MobSDK.init(this);

        // SDK初始化
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        // SDK 推送服务
        PushManager.getInstance().registerPushIntentService(this, DemoIntentService.class);
    }
}
