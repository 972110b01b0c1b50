// Stand-in: React Native community package.
package com.remobile.toast;

public class RCTToastPackage implements com.facebook.react.ReactPackage {
}
