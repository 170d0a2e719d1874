// Stand-in for the ad SDK's AdRequest (the ad SDK is not served): holds the test device ids
// that its builder collected.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {

    public final Set<String> testDeviceIds;

    /**
     * In the SDK, an AdRequest comes from Builder.build() instead.
     */
    public AdRequest(Builder builder) {
        this.testDeviceIds = builder.testDeviceIds;
    }

    public static class Builder {

        private final Set<String> testDeviceIds = new HashSet<>();

        public Builder addTestDevice(String deviceId) {
            testDeviceIds.add(deviceId);
            return this;
        }
    }
}
