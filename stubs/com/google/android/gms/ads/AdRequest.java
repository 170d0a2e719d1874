// Stand-in for the ad SDK's AdRequest (the ad SDK is not served): holds the test device ids
// that its builder collected.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {

    public final Set<String> testDeviceIds;

    public AdRequest(Builder builder) {
        this.testDeviceIds = builder.a.d;
    }

    public static class Builder {

        public final Settings a = new Settings();

        public static class Settings {
            /** Test device ids. */
            public final Set<String> d = new HashSet<>();
        }
    }
}
