// Stand-in: React Native community package.
package com.reactlibrary;

public class RNCameraRollPackage implements com.facebook.react.ReactPackage {
}
