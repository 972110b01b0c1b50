// Stand-in: React Native community package, a single instance.
package com.tkporter.sendsms;

public class SendSMSPackage implements com.facebook.react.ReactPackage {
    private static final SendSMSPackage sInstance = new SendSMSPackage();

    public static SendSMSPackage getInstance() {
        return sInstance;
    }
}
