// Stand-in for React Native's ReactInstanceManager: keeps what it was built from; runs no JS.
package com.facebook.react;

import java.util.List;

public class ReactInstanceManager {
    public final List<ReactPackage> packages;
    public final boolean useDeveloperSupport;
    public final String jsBundleFile;

    /**
     * React Native creates these through ReactInstanceManager.builder(); this one only stores the
     * fields.
     */
    ReactInstanceManager(List<ReactPackage> packages, boolean useDeveloperSupport, String jsBundleFile) {
        this.packages = packages;
        this.useDeveloperSupport = useDeveloperSupport;
        this.jsBundleFile = jsBundleFile;
    }
}
