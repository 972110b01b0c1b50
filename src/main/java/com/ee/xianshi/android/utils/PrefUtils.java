/*
 * Thin wrapper over the default SharedPreferences file, the same store that
 * PreferenceManager.getDefaultSharedPreferences gives other code. defValue comes back when the key
 * is absent.
 */
package com.ee.xianshi.android.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public final class PrefUtils {

    /**
     * Reads a string from the app's default shared preferences.
     */
    public static String getString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }
}
