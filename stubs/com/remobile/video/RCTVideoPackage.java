// Stand-in: React Native community package.
package com.remobile.video;

public class RCTVideoPackage implements com.facebook.react.ReactPackage {
}
