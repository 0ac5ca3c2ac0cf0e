package com.ralmeria.tiradapalomas.main;

/**
 * The phone's rewarded-video ad service, as the screens use it.
 */
public interface GoogleServices {

    boolean hasVideoLoaded();

    void showRewardedVideoAd();

    void setVideoEventListener(VideoEventListener listener);
}
