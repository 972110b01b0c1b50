// Stand-in: React Native community package.
package fr.greweb.reactnativeviewshot;

public class RNViewShotPackage implements com.facebook.react.ReactPackage {
}
