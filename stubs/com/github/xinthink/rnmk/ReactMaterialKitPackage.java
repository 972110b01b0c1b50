// Stand-in: React Native community package.
package com.github.xinthink.rnmk;

public class ReactMaterialKitPackage implements com.facebook.react.ReactPackage {
}
