// Stand-in for React Native's MainReactPackage, the core modules.
package com.facebook.react.shell;

public class MainReactPackage implements com.facebook.react.ReactPackage {
}
