// Stand-in for React Native's ReactPackage: a set of native modules handed to the runtime.
package com.facebook.react;

/**
 * Declares no methods, unlike React Native's createNativeModules and createViewManagers.
 */
public interface ReactPackage {
}
