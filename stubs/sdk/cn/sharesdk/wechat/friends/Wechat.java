// Stand-in for Mob ShareSDK's cn.sharesdk.wechat.friends.Wechat (not served by the registry): the platform's NAME, which
// ShareSDK.getPlatform takes.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
