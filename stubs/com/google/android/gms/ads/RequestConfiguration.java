// Stand-in for Google Mobile Ads' RequestConfiguration (not the real library): an empty configuration.
package com.google.android.gms.ads;

public class RequestConfiguration {

    private RequestConfiguration() {
    }

    /**
     * Has no setters, unlike the Google Mobile Ads builder for test devices.
     */
    public static class Builder {

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
