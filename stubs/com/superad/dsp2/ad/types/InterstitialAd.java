/*
 * Stand-in for the DSP2 ad SDK (an ad service, not rebuilt here): an interstitial that caches on the main thread and shows as a plain dialog: a tap on it is a click, its closing a close.
 */
package com.superad.dsp2.ad.types;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import com.superad.dsp2.ad.types.linsteners.InterstitialAdInteractionListener;

public class InterstitialAd {
    private InterstitialAdInteractionListener listener = new InterstitialAdInteractionListener() {};

    public void setInterstitialAdInteractionListener(InterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void cache() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onCached(this));
    }

    public void showInterstitialAd(Activity activity) {
        TextView view = new TextView(activity);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        view.setGravity(Gravity.CENTER);
        view.setMinimumHeight(400);
        view.setMinimumWidth(600);
        view.setOnClickListener(v -> listener.onAdClick(this));
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> listener.onAdClose(this));
        dialog.show();
        listener.onAdShow(this);
    }
}
