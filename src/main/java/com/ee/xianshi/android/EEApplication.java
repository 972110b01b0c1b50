/*
 * Sets up each app process: a crash handler first, then, depending on which process is running, a
 * React Native host and push and IM client registration. The host is built only when the current
 * process name equals the package name, so the host accessors below assume the main process.
 * setEEJSBundleDir points the host at a bundle file in a chosen directory. React Native calls
 * getJSBundleFile whenever it needs a bundle path, and that method prefers the chosen file when it
 * exists. MultiDex is installed in attachBaseContext, which runs before onCreate.
 */
package com.ee.xianshi.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import ca.jaysoo.activityandroid.ActivityAndroidPackage;
import ca.jaysoo.extradimensions.ExtraDimensionsPackage;

import cn.reactnative.modules.qq.QQPackage;
import cn.reactnative.modules.wx.WeChatPackage;

import com.RNFetchBlob.RNFetchBlobPackage;
import com.airbnb.android.react.lottie.LottiePackage;
import com.burnweb.rnsendintent.RNSendIntentPackage;
import com.dianwoba.rctamap.AMapPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.github.xinthink.rnmk.ReactMaterialKitPackage;
import com.github.yamill.orientation.OrientationPackage;
import com.image.zoom.ReactImageZoom;
import com.imagepicker.ImagePickerPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.ocetnik.timer.BackgroundTimerPackage;
import com.reactlibrary.RNAgoraPackage;
import com.reactlibrary.RNCameraRollPackage;
import com.reactlibrary.RNDrawViewPackage;
import com.reactlibrary.RNFsStreamPackage;
import com.reactlibrary.gpuimage.GPUImagePackage;
import com.remobile.splashscreen.RCTSplashScreenPackage;
import com.remobile.toast.RCTToastPackage;
import com.remobile.video.RCTVideoPackage;
import com.rnfs.RNFSPackage;
import com.rnim.rn.audio.ReactNativeAudioPackage;
import com.rt2zz.reactnativecontacts.ReactNativeContacts;
import com.tkporter.sendsms.SendSMSPackage;
import com.yunpeng.alipay.AlipayPackage;
import com.zmxv.RNSound.RNSoundPackage;
import com.zyu.ReactNativeWheelPickerPackage;

import fr.bamlab.rnimageresizer.ImageResizerPackage;
import fr.greweb.reactnativeviewshot.RNViewShotPackage;

import github.raininfall.react.x5.RNX5Package;

import io.github.airamrguez.RNMeasureTextPackage;
import io.realm.react.RealmReactPackage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.ipc.RongIMReactPackage;
import io.rong.push.RongPushClient;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import me.jhen.react.BadgePackage;

public final class EEApplication extends Application implements ReactApplication {

    private static final String miAppId = "YOUR_MI_APP_ID";
    private static final String miAppKey = "YOUR_MI_APP_KEY";

    /**
     * Stays null in any process other than the main one, since onCreate only creates it there;
     * getReactNativeHost then returns null, and the three bundle accessors dereference it.
     */
    private EEReactNativeHost mReactNativeHost;

    @Override
    public void onCreate() {
        super.onCreate();
        // Installed before the rest of the setup so that a crash during that setup is also written
        // to a crash log.
        new EECrashHandler(this);
        // May be null when no running process matches this pid; TextUtils.equals then returns
        // false for both checks below, so nothing else is initialized.
        String curProcessName = getCurProcessName(this.getApplicationContext());
        final String packageName = getPackageName();
        if (TextUtils.equals(packageName, curProcessName)) {
            mReactNativeHost = new EEReactNativeHost(this);
        }

        // Runs in the main process and in the process named io.rong.push; each of these processes
        // creates its own Application instance and makes its own onCreate call.
        if (TextUtils.equals(packageName, curProcessName) || "io.rong.push".equals(curProcessName)) {
            RongPushClient.registerMiPush(this, miAppId, miAppKey);
            RongPushClient.registerHWPush(this);
            RongIMClient.init(this);
        }

    }

    /**
     * Scans the running app processes for the entry whose pid equals myPid and returns its name,
     * or null if none matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs here rather than in onCreate so that secondary dex files are loaded before any
        // class in them is needed.
        MultiDex.install(this);
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    public File getReactNativeResDir() {
        return mReactNativeHost.reactNativeResDir;
    }

    /**
     * Stores dir joined with the default bundle asset name, so a bundle placed in dir must carry
     * that same file name. The file need not exist yet, because getJSBundleFile checks for it on
     * every call.
     */
    public void setEEJSBundleDir(File dir) {
        mReactNativeHost.eeJSBundleFile = new File(dir, mReactNativeHost.getBundleAssetName());
        Log.d("test123", "setEEJSBundleDir mReactNativeHost.eeJSBundleFile : " + mReactNativeHost.eeJSBundleFile);
    }

    public String getDefaultJSBundleFileName() {
        return mReactNativeHost.getBundleAssetName();
    }

    /**
     * Non-static so it can call getFilesDir on the enclosing Application instance.
     */
    private final class EEReactNativeHost extends ReactNativeHost {

        private File eeJSBundleFile;
        /**
         * Resolves to <filesDir>/rnres. Field initializers run before the constructor body, so the
         * existence check below already sees the value.
         */
        private final File reactNativeResDir = new File(getFilesDir(), "rnres");

        protected EEReactNativeHost(Application application) {
            super(application);
            if (!reactNativeResDir.exists()) {
                reactNativeResDir.mkdirs();
            }
        }

        @Override
        public boolean getUseDeveloperSupport() {
            // Developer support is switched off, so the bundle path comes from getJSBundleFile.
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // Read when the packages are requested, so the orientation, splash-screen and activity
            // packages receive whatever instance getInstance returns at that moment.
            Activity mainActivity = MainActivity.getInstance();
            return Arrays.<ReactPackage>asList(
                    new MainReactPackage(),
                    new OrientationPackage(mainActivity),
                    new RCTToastPackage(),
                    new BadgePackage(),
                    new ReactNativeContacts(),
                    new ImagePickerPackage(),
                    new WeChatPackage(),
                    new QQPackage(),// qq登录
                    new RCTSplashScreenPackage(mainActivity),
                    new ActivityAndroidPackage(mainActivity),
                    new RongIMReactPackage(),
                    new ReactImageZoom(),
                    new RNSendIntentPackage(),
                    new AlipayPackage(),
                    new ReactMaterialKitPackage(),
                    new RNDeviceInfo(),
                    new RealmReactPackage(),
                    new RNSoundPackage(),
                    new GPUImagePackage(),
                    new RNDrawViewPackage(),
                    SendSMSPackage.getInstance(),
                    new RCTVideoPackage(),
                    new RNAgoraPackage(),
                    new BackgroundTimerPackage(),
                    new RNViewShotPackage(),
                    new RNFsStreamPackage(),
                    new RNCameraRollPackage(),
                    new RNFetchBlobPackage(),
                    new RNFSPackage(),
                    new LottiePackage(),
                    new ImageResizerPackage(),
                    new AMapPackage(),
                    new ReactNativeWheelPickerPackage(),
                    new ReactNativeAudioPackage(),
                    new RNMeasureTextPackage(),
                    new RNX5Package(),
                    new ExtraDimensionsPackage()
            );
        }

        @Override
        protected String getJSBundleFile() {
            // Example: after setEEJSBundleDir(d), an existing file d/<asset name> is used. If the
            // method was never called or the file is absent, the superclass default applies.
            if (eeJSBundleFile != null && eeJSBundleFile.exists()) {
                Log.d("test123", "getJSBundleFile eeJSBundleFile : " + eeJSBundleFile);
                return eeJSBundleFile.getAbsolutePath();
            }
            return super.getJSBundleFile();
        }

        @Override
        protected String getBundleAssetName() {
            // Delegates unchanged. setEEJSBundleDir and getDefaultJSBundleFileName both use this
            // name, so a bundle in a custom directory must share the packaged asset's name.
            return super.getBundleAssetName();
        }
    }
}
