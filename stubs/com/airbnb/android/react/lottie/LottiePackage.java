// Stand-in: React Native community package.
package com.airbnb.android.react.lottie;

public class LottiePackage implements com.facebook.react.ReactPackage {
}
