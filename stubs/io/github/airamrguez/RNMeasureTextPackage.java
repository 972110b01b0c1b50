// Stand-in: React Native community package.
package io.github.airamrguez;

public class RNMeasureTextPackage implements com.facebook.react.ReactPackage {
}
