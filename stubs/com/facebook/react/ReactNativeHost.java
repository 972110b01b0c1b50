// Stand-in for React Native's ReactNativeHost: builds the instance manager once from its settings.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {

    private ReactInstanceManager mReactInstanceManager;

    /**
     * Ignores the application, which React Native's host keeps.
     */
    protected ReactNativeHost(Application application) {
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (mReactInstanceManager == null) {
            String jsBundleFile = getJSBundleFile();
            mReactInstanceManager = new ReactInstanceManager(getPackages(), getUseDeveloperSupport(),
                    jsBundleFile != null ? jsBundleFile : "assets://" + getBundleAssetName());
        }
        return mReactInstanceManager;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    protected String getJSBundleFile() {
        return null;
    }

    protected String getBundleAssetName() {
        return "index.android.bundle";
    }
}
