// Stand-in: React Native community package.
package com.rt2zz.reactnativecontacts;

public class ReactNativeContacts implements com.facebook.react.ReactPackage {
}
