// Stand-in for RongCloud's IM client: reaches no server, keeps the context it was initialised with.
package io.rong.imlib;

import android.content.Context;

public final class RongIMClient {
    public static Context initContext;

    public static void init(Context context) {
        initContext = context;
    }
}
