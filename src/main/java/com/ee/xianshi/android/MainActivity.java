/*
 * Launcher activity for the JS component "xianshi". It stores itself in a static field before
 * calling super.onCreate, so code that runs while React Native starts up can reach it through
 * getInstance.
 */
package com.ee.xianshi.android;

import android.os.Bundle;

import com.facebook.react.ReactActivity;

/**
 * The launcher screen. It becomes the instance before the React Native host builds its packages.
 */
public class MainActivity extends ReactActivity {

    private static MainActivity sInstance;

    public static MainActivity getInstance() {
        return sInstance;
    }

    @Override
    protected String getMainComponentName() {
        return "xianshi";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sInstance = this;
        super.onCreate(savedInstanceState);
    }
}
