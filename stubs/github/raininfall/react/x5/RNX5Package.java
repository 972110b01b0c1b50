// Stand-in: React Native community package.
package github.raininfall.react.x5;

public class RNX5Package implements com.facebook.react.ReactPackage {
}
