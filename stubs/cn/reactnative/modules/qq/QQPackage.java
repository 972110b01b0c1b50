// Stand-in: React Native community package.
package cn.reactnative.modules.qq;

public class QQPackage implements com.facebook.react.ReactPackage {
}
