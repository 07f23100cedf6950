// Stand-in for Mob ShareSDK's cn.sharesdk.framework.PlatformDb (not served by the registry): the
// signed-in user's data on a platform. The user id is stable per platform: "uid_" + platform name
// (uid_Wechat, uid_QQ, uid_SinaWeibo).
package cn.sharesdk.framework;

public class PlatformDb {
    private final String platformName;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String getUserId() {
        return "uid_" + platformName;
    }

    public String getUserName() {
        return "";
    }

    public String getUserIcon() {
        return "";
    }
}
