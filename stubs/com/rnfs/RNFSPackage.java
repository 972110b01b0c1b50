// Stand-in: React Native community package.
package com.rnfs;

public class RNFSPackage implements com.facebook.react.ReactPackage {
}
