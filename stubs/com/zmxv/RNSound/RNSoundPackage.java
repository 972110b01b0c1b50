// Stand-in: React Native community package.
package com.zmxv.RNSound;

public class RNSoundPackage implements com.facebook.react.ReactPackage {
}
