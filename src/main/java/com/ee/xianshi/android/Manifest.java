/*
 * Holds this package's custom permission names as string constants for code that references them.
 */
package com.ee.xianshi.android;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.ee.xianshi.android.permission.C2D_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.ee.xianshi.android.permission.MIPUSH_RECEIVE";
    }
}
