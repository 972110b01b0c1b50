// Stand-in for React Native's ReactActivity: on create it sets its app's React Native host going.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {

    /**
     * Unlike React Native's, this creates no root view and starts no main component.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    protected String getMainComponentName() {
        return null;
    }
}
