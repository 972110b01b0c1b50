// Stand-in: React Native community package.
package com.reactlibrary.gpuimage;

public class GPUImagePackage implements com.facebook.react.ReactPackage {
}
