// Stand-in: React Native community package.
package com.reactlibrary;

public class RNAgoraPackage implements com.facebook.react.ReactPackage {
}
