// Stand-in for RongCloud's push client: reaches no server, keeps what was registered.
package io.rong.push;

import android.content.Context;

public final class RongPushClient {
    public static String miAppId;
    public static String miAppKey;
    public static boolean hwPushRegistered;

    public static void registerMiPush(Context context, String appId, String appKey) {
        miAppId = appId;
        miAppKey = appKey;
    }

    public static void registerHWPush(Context context) {
        hwPushRegistered = true;
    }
}
