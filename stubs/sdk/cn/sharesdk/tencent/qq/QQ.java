// Stand-in for Mob ShareSDK's cn.sharesdk.tencent.qq.QQ (not served by the registry): the platform's NAME, which
// ShareSDK.getPlatform takes.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
