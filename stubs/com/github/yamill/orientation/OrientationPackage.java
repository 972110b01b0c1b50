// Stand-in: React Native community package; keeps the activity it is given.
package com.github.yamill.orientation;

import android.app.Activity;

public class OrientationPackage implements com.facebook.react.ReactPackage {
    public final Activity activity;

    public OrientationPackage(Activity activity) {
        this.activity = activity;
    }
}
