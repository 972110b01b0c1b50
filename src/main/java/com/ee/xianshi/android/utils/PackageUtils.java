/*
 * Reads the installed app's own version code through the PackageManager, so callers get a plain
 * number and never have to handle the lookup exception.
 */
package com.ee.xianshi.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageUtils {

    /**
     * The app's versionCode from its manifest, or 0 when the package can't be found.
     */
    public static int getVersionCode(Context context) {
        try {
            // Flag 0 asks for no extra package data; versionCode is one of the base fields and is
            // filled anyway.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
