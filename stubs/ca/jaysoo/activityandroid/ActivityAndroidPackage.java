// Stand-in: React Native community package.
package ca.jaysoo.activityandroid;

public class ActivityAndroidPackage implements com.facebook.react.ReactPackage {
    public ActivityAndroidPackage(android.app.Activity activity) {
    }
}
