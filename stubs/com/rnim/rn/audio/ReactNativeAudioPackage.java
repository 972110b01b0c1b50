// Stand-in: React Native community package.
package com.rnim.rn.audio;

public class ReactNativeAudioPackage implements com.facebook.react.ReactPackage {
}
