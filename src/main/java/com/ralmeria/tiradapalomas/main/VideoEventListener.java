package com.ralmeria.tiradapalomas.main;

/**
 * Receives the rewarded-video events of GoogleServices.
 */
public interface VideoEventListener {

    void onRewardedEvent(String type, int amount);

    void onRewardedVideoAdLoadedEvent();

    void onRewardedVideoAdClosedEvent();
}
