// Stand-in: React Native community package.
package com.image.zoom;

public class ReactImageZoom implements com.facebook.react.ReactPackage {
}
