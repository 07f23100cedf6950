// Stand-in for Mob's com.mob.MobSDK (not served by the registry): the SDK start-up that ShareSDK
// and SMSSDK need; the stand-ins need no keys, so it does nothing.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }
}
