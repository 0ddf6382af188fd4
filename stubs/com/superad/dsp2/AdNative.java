/*
 * Stand-in for the DSP2 ad SDK (an ad service, not rebuilt here): answers an interstitial request on the main thread with one ad for the position, or none for a blank one.
 */
package com.superad.dsp2;

import android.os.Handler;
import android.os.Looper;
import com.superad.dsp2.ad.types.InterstitialAd;
import com.superad.dsp2.ad.types.linsteners.InterstitialAdRequestListener;
import java.util.ArrayList;
import java.util.List;

public class AdNative {
    public void requestInterstitialAd(String posId, InterstitialAdRequestListener listener) {
        List<InterstitialAd> ads = new ArrayList<>();
        if (posId != null && !posId.trim().isEmpty()) {
            ads.add(new InterstitialAd());
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdResponse(ads));
    }
}
