// Stand-in for the ad service's AdListener (com.google.android.gms.ads): the ad service is not rebuilt here.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
