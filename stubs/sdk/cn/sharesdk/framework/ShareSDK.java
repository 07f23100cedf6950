// Stand-in for Mob ShareSDK's cn.sharesdk.framework.ShareSDK (not served by the registry): hands
// out the third-party platform (Wechat, QQ, SinaWeibo) by its NAME.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
