// Stand-in: React Native community package.
package com.ocetnik.timer;

public class BackgroundTimerPackage implements com.facebook.react.ReactPackage {
}
