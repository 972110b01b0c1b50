/*
 * Robolectric tests that start EEApplication under faked process names and check which services
 * each process starts. They also crash a thread and read the log file the installed EECrashHandler
 * writes, and they launch MainActivity to inspect the ReactInstanceManager that the host builds.
 * Much of the state is static and process-wide: the RongPushClient and RongIMClient fields,
 * MainActivity's instance, and the default uncaught-exception handler. For that reason start
 * clears the Rong fields, and restoreHandler puts the original handler back after every test.
 */
package com.ee.xianshi.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.preference.PreferenceManager;

import com.facebook.react.ReactInstanceManager;
import com.github.yamill.orientation.OrientationPackage;

import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The app's jobs: the start in each process, the crash log, the main screen and the JS bundle. */
@RunWith(RobolectricTestRunner.class)
public class EEApplicationTest {

    /**
     * Captured when the class loads, before any test installs a crash handler, so restoreHandler
     * can undo whatever start or crash set.
     */
    private static final Thread.UncaughtExceptionHandler ORIGINAL = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * The application Robolectric built for this test. The launch and bundle tests use it, while
     * start builds separate instances that share its base context.
     */
    private final EEApplication app = (EEApplication) RuntimeEnvironment.getApplication();

    @After
    public void restoreHandler() {
        // Each main-process start installs an EECrashHandler as the process-wide default. Without
        // this reset it would leak into later tests, and a handler installed there would chain to
        // it.
        Thread.setDefaultUncaughtExceptionHandler(ORIGINAL);
    }

    /** Starts a fresh EEApplication, as Android does, in a process of the given name. */
    private static EEApplication start(String processName) {
        // Reuses the Robolectric application's base context, so every started app shares the same
        // files and preferences directories.
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        // Afterwards the running-process list holds only one entry: this pid under the given name.
        shadowOf((ActivityManager) base.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(
                List.of(new ActivityManager.RunningAppProcessInfo(processName, Process.myPid(), null)));
        // Clears whatever an earlier start recorded, so assertPushAndIm sees only this start's
        // calls.
        RongPushClient.miAppId = RongPushClient.miAppKey = null;
        RongPushClient.hwPushRegistered = false;
        RongIMClient.initContext = null;
        EEApplication app = new EEApplication();
        // attach is not public on Application; calling it through reflection sets the base context
        // the way the framework does before onCreate.
        ReflectionHelpers.callInstanceMethod(app, "attach", ReflectionHelpers.ClassParameter.from(Context.class, base));
        // onCreate must come after attach, because getFilesDir and the system services need the
        // base context.
        app.onCreate();
        return app;
    }

    /**
     * When started is true, both push registrations and the IM init with this app are expected.
     * When false, every field must still hold the value start cleared it to.
     */
    private static void assertPushAndIm(EEApplication app, boolean started) {
        assertEquals(started ? "YOUR_MI_APP_ID" : null, RongPushClient.miAppId);
        assertEquals(started ? "YOUR_MI_APP_KEY" : null, RongPushClient.miAppKey);
        assertEquals(started, RongPushClient.hwPushRegistered);
        assertSame(started ? app : null, RongIMClient.initContext);
    }

    @Test
    public void mainProcessStartsEverything() {
        EEApplication app = start("com.ee.xianshi.android");
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof EECrashHandler);
        assertNotNull(app.getReactNativeHost());
        assertTrue(new File(app.getFilesDir(), "rnres").isDirectory());
        assertPushAndIm(app, true);
    }

    @Test
    public void otherProcessesStartPushAndImOrNothing() {
        // The push process gets no React host but still registers push and initialises IM. The app
        // is read back from initContext because this start's return value is used only for the
        // host check.
        assertNull(start("io.rong.push").getReactNativeHost());
        assertPushAndIm((EEApplication) RongIMClient.initContext, true);
        // A name that only has the package as its prefix counts as another process, so it starts
        // neither push nor IM.
        EEApplication app = start("com.ee.xianshi.android:other");
        assertNull(app.getReactNativeHost());
        assertPushAndIm(app, false);
    }

    /** Crashes a thread of a freshly started app and returns the lines of its one crash log. */
    private static List<String> crash(Thread.UncaughtExceptionHandler previous, RuntimeException ex, String jsVersion) throws Exception {
        // Set before start, so the EECrashHandler that start installs has this handler to hand on
        // to. Null means there is no previous handler.
        Thread.setDefaultUncaughtExceptionHandler(previous);
        EEApplication app = start("com.ee.xianshi.android");
        // Putting a null string is the same as removing the key, which is how
        // crashIsLoggedThenHandedOn leaves no stored version. commit writes before returning.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("js_version", jsVersion).commit();
        // The exception escaping run goes to the default handler on that thread. join returns only
        // after the handler has finished and the thread has ended.
        Thread thread = new Thread(() -> {
            throw ex;
        });
        thread.start();
        thread.join();
        // The log must sit under the external files dir in "crash", as exactly one file.
        File[] logs = new File(app.getExternalFilesDir(null), "crash").listFiles();
        assertEquals(1, logs.length);
        String name = logs[0].getName();
        // Names take the form millis_crash.log, so "123_crash.log" gives 123. The next assertion
        // rebuilds the whole name from that number.
        String millis = name.split("_")[0];
        assertEquals(millis + "_crash.log", name);
        List<String> lines = Files.readAllLines(logs[0].toPath());
        // The same millis, formatted in the default zone, must match the time entry, so the file
        // name and the header come from one clock reading.
        String time = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(Long.parseLong(millis));
        // Entries 0 to 4 are a fixed header. Entry 5 holds jsversion and is returned for the
        // callers to check, and entry 6 is the exception's toString.
        assertEquals(List.of("time:" + time, "versionCode:1", "manufacturer:" + Build.MANUFACTURER,
                "model:" + Build.MODEL, "os:" + Build.VERSION.RELEASE), lines.subList(0, 5));
        assertEquals(ex.toString(), lines.get(6));
        return lines;
    }

    @Test
    public void crashIsLoggedThenHandedOn() throws Exception {
        Throwable[] handedOn = new Throwable[1];
        RuntimeException ex = new IllegalStateException("boom");
        assertEquals("jsversion:1.1.0.0", crash((t, e) -> handedOn[0] = e, ex, null).get(5));
        // The very same exception object must reach the previous handler, so writing the log does
        // not swallow the crash.
        assertSame(ex, handedOn[0]);
    }

    @Test
    public void crashLogReportsStoredJsVersion() throws Exception {
        // A null previous handler still produces a log, and the stored string appears exactly as
        // written after "jsversion:".
        assertEquals("jsversion:2.3.4.5", crash(null, new RuntimeException(), "2.3.4.5").get(5));
    }

    private ReactInstanceManager launch() {
        // setup runs onCreate, and the ReactActivity superclass then asks the host for its
        // manager, so the packages are built after getInstance already returns this activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity, MainActivity.getInstance());
        // The host builds its manager only once, so this returns the same object that the
        // activity's onCreate produced.
        return app.getReactNativeHost().getReactInstanceManager();
    }

    @Test
    public void launchBuildsHostFromPackages() {
        ReactInstanceManager manager = launch();
        // 37 is the number of packages the app's host lists; adding or removing a package changes
        // it.
        assertEquals(37, manager.packages.size());
        // Entry 1 must be the OrientationPackage holding the activity. That works only because
        // MainActivity sets its instance before super.onCreate.
        assertSame(MainActivity.getInstance(), ((OrientationPackage) manager.packages.get(1)).activity);
        assertFalse(manager.useDeveloperSupport);
        // The default bundle is the asset, the same result as when no bundle file is chosen.
        assertEquals("assets://index.android.bundle", manager.jsBundleFile);
    }

    @Test
    public void bundleDirIsUsedWhenItsFileExists() throws Exception {
        // rnres under the internal files dir is the resource dir, which a main-process start also
        // creates.
        File dir = app.getReactNativeResDir();
        assertEquals(new File(app.getFilesDir(), "rnres"), dir);
        assertEquals("index.android.bundle", app.getDefaultJSBundleFileName());
        // The bundle file is created after this call but before launch; the host chooses the
        // bundle only when it first builds its manager.
        app.setEEJSBundleDir(dir);
        File bundle = new File(dir, "index.android.bundle");
        assertTrue(bundle.createNewFile());
        // An existing file wins, and its absolute path becomes the bundle.
        assertEquals(bundle.getAbsolutePath(), launch().jsBundleFile);
    }

    @Test
    public void missingBundleFallsBackToAsset() {
        // A directory that does not exist leaves the asset bundle in use.
        app.setEEJSBundleDir(new File(app.getFilesDir(), "absent"));
        assertEquals("assets://index.android.bundle", launch().jsBundleFile);
    }
}
