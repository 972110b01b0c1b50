// Stand-in: React Native community package.
package cn.reactnative.modules.wx;

public class WeChatPackage implements com.facebook.react.ReactPackage {
}
