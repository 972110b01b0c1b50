// Stand-in: React Native community package.
package com.zyu;

public class ReactNativeWheelPickerPackage implements com.facebook.react.ReactPackage {
}
