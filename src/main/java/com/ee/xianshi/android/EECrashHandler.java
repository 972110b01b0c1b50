/*
 * Writes each uncaught exception to a log file before passing it on. The constructor installs this
 * object as the default handler and keeps the handler it replaces. On a crash, it prints the trace
 * and writes a crash file with device and version details. It then waits one second and hands the
 * exception to the kept handler.
 */
package com.ee.xianshi.android;

import android.content.Context;
import android.os.Build;

import com.ee.xianshi.android.utils.FileUtils;
import com.ee.xianshi.android.utils.IOUtils;
import com.ee.xianshi.android.utils.PackageUtils;
import com.ee.xianshi.android.utils.PrefUtils;
import com.ee.xianshi.android.utils.TimeUtils;

import java.io.File;
import java.io.PrintWriter;

public final class EECrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * The previous default handler, which may be null; it is kept so that normal crash handling
     * still runs after the log is written.
     */
    private final Thread.UncaughtExceptionHandler mDefaultHandler;
    private final Context mContext;

    public EECrashHandler(Context context) {
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        mContext = context;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        handleException(thread, ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void handleException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        saveCrashLog(ex);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void saveCrashLog(Throwable ex) {
        final long now = System.currentTimeMillis();
        // Creates one file per crash, named by epoch millis (for example 1700000000000_crash.log),
        // in the crash directory that FileUtils provides.
        final File crashFile = new File(FileUtils.getExternalFilesDir(mContext,
                "crash"), now + "_crash.log");
        final String time = TimeUtils
                .getTimeString("yyyy.MM.dd HH:mm:ss", now);
        PrintWriter pw = null;
        try {
            pw = new PrintWriter(crashFile);
            pw.print("time:");
            pw.println(time);
            pw.print("versionCode:");
            pw.println(PackageUtils.getVersionCode(mContext));
            pw.print("manufacturer:");
            pw.println(Build.MANUFACTURER);
            pw.print("model:");
            pw.println(Build.MODEL);
            pw.print("os:");
            pw.println(Build.VERSION.RELEASE);
            // Falls back to the JS_VERSION constant when no value is stored under the key.
            final String jsVersion = PrefUtils.getString(mContext, EEConstants.KEY_JS_VERSION, EEConstants.JS_VERSION);
            if (jsVersion != null) {
                pw.print("jsversion:");
                pw.println(jsVersion);
            }
            ex.printStackTrace(pw);
            pw.println();
            pw.flush();
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeStream(pw);
        }
    }

}
