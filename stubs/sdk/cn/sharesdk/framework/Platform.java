// Stand-in for Mob ShareSDK's cn.sharesdk.framework.Platform (not served by the registry): a
// third-party sign-in platform. showUser completes at once (on the main thread) as if the user
// had authorised the app: the listener's onComplete gets this platform, whose PlatformDb carries
// its name and a stable user id (see PlatformDb).
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return new PlatformDb(name);
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        // 8 is ShareSDK's Platform.ACTION_USER_INFOR
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this, 8, new HashMap<>()));
    }
}
