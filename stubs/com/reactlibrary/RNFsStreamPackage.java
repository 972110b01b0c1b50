// Stand-in: React Native community package.
package com.reactlibrary;

public class RNFsStreamPackage implements com.facebook.react.ReactPackage {
}
