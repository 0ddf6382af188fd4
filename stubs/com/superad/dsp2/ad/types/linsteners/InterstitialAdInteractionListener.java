/*
 * Stand-in for the DSP2 ad SDK (an ad service, not rebuilt here): what happens to an interstitial.
 */
package com.superad.dsp2.ad.types.linsteners;

import com.superad.dsp2.ad.types.InterstitialAd;

public interface InterstitialAdInteractionListener {
    default void onCached(InterstitialAd ad) {
    }

    default void onCachedError(InterstitialAd ad, String msg) {
    }

    default void onAdShow(InterstitialAd ad) {
    }

    default void onAdClick(InterstitialAd ad) {
    }

    default void onAdClose(InterstitialAd ad) {
    }
}
