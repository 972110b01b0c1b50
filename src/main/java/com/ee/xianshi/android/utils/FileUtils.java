/*
 * Helper for app-specific external storage: one static method builds a folder path under the
 * external files root and makes sure the folder exists.
 */
package com.ee.xianshi.android.utils;

import android.content.Context;

import java.io.File;

public final class FileUtils {

    /**
     * The named directory under the app's external files dir, created when missing.
     */
    public static File getExternalFilesDir(Context context, String name) {
        final File dir = new File(context.getExternalFilesDir(null), name);
        dir.mkdirs();
        return dir;
    }
}
