// Stand-in: React Native community package.
package me.jhen.react;

public class BadgePackage implements com.facebook.react.ReactPackage {
}
