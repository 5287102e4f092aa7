// Stand-in for the ad service's AdRequest (com.google.android.gms.ads): the ad service is not rebuilt here.
// A request carries nothing; the builder only takes the calls the app makes.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
