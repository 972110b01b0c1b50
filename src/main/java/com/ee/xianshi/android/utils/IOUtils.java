/*
 * Closes a stream quietly. A null stream is skipped, and an IOException from close is printed
 * instead of reaching the caller.
 */
package com.ee.xianshi.android.utils;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtils {

    public static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
