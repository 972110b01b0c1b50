// Stand-in: React Native community package.
package com.remobile.splashscreen;

public class RCTSplashScreenPackage implements com.facebook.react.ReactPackage {
    public RCTSplashScreenPackage(android.app.Activity activity) {
    }
}
