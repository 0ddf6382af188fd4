/*
 * Stand-in for the DSP2 ad SDK (an ad service, not rebuilt here): the answer to an interstitial request.
 */
package com.superad.dsp2.ad.types.linsteners;

import com.superad.dsp2.ad.types.InterstitialAd;
import java.util.List;

public interface InterstitialAdRequestListener {
    default void onTimeOut() {
    }

    default void onError(int code, String message) {
    }

    void onAdResponse(List<InterstitialAd> ads);
}
