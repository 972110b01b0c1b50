// Stand-in: React Native community package.
package com.dianwoba.rctamap;

public class AMapPackage implements com.facebook.react.ReactPackage {
}
