// Stand-in: React Native community package.
package com.burnweb.rnsendintent;

public class RNSendIntentPackage implements com.facebook.react.ReactPackage {
}
