// Stand-in for Mob ShareSDK's cn.sharesdk.sina.weibo.SinaWeibo (not served by the registry): the platform's NAME, which
// ShareSDK.getPlatform takes.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
