// Stand-in: React Native community package.
package io.realm.react;

public class RealmReactPackage implements com.facebook.react.ReactPackage {
}
