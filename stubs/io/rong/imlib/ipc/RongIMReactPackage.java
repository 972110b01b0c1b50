// Stand-in for RongCloud IM's React Native package.
package io.rong.imlib.ipc;

public class RongIMReactPackage implements com.facebook.react.ReactPackage {
}
