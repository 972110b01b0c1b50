// Stand-in: React Native community package.
package com.reactlibrary;

public class RNDrawViewPackage implements com.facebook.react.ReactPackage {
}
