// Stand-in: React Native community package.
package com.imagepicker;

public class ImagePickerPackage implements com.facebook.react.ReactPackage {
}
