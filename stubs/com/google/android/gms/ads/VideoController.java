// Stand-in for the ad service's VideoController (com.google.android.gms.ads): the ad service is not rebuilt here.
// The blank ad has no video, so no callback is ever made.
package com.google.android.gms.ads;

public class VideoController {

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
