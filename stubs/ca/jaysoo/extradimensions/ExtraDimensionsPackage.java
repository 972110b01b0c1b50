// Stand-in: React Native community package.
package ca.jaysoo.extradimensions;

public class ExtraDimensionsPackage implements com.facebook.react.ReactPackage {
}
