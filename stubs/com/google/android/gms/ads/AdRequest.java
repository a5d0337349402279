// Stand-in for the ad service's request, not served here: keeps the test devices it is given.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    public final List<String> testDevices = new ArrayList<>();

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder addTestDevice(String device) {
            request.testDevices.add(device);
            return this;
        }

        /**
         * Returns the same object on every call, unlike the library, which builds a new request
         * each time.
         */
        public AdRequest build() {
            return request;
        }
    }
}
