/* Stand-in for the mobile ad SDK (not served here): only the members this app calls, no network, no ad server. */
package com.google.android.gms.ads;

/** Video controller: the placeholder ad has no video. */
public class VideoController {
    public VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        // Only stored: there is no video, so these callbacks are never called.
        this.callbacks = callbacks;
    }

    public static abstract class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
