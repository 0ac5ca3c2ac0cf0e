package com.ralmeria.tiradapalomas.main;

/**
 * Stand-in for the phone's rewarded-video ad service, which is not rebuilt here. It keeps the
 * listener it is handed, answers that a video is loaded, and on showRewardedVideoAd tells the
 * listener that the video was watched and closed.
 */
public class GoogleServicesStandIn implements GoogleServices {

    private VideoEventListener listener;

    @Override
    public boolean hasVideoLoaded() {
        return true;
    }

    @Override
    public void showRewardedVideoAd() {
        listener.onRewardedEvent("video", 1);
        listener.onRewardedVideoAdClosedEvent();
    }

    @Override
    public void setVideoEventListener(VideoEventListener listener) {
        this.listener = listener;
    }
}
