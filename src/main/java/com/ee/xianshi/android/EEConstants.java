/*
 * Holds the default JS version and the preference key EECrashHandler reads it under.
 */
package com.ee.xianshi.android;

public interface EEConstants {

    String JS_VERSION = "1.1.0.0";
    String KEY_JS_VERSION = "js_version";
}
