// Stand-in: React Native community package.
package com.yunpeng.alipay;

public class AlipayPackage implements com.facebook.react.ReactPackage {
}
