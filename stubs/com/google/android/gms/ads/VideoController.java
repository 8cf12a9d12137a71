/*
 * Stand-in for the Google Mobile Ads SDK: the video controller of a native ad's media. The blank
 * ads of this stand-in hold no video, so no video events ever come.
 */
package com.google.android.gms.ads;

public final class VideoController {

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
