/*
 * Loads and shows one interstitial ad through the DSP2 SDK, and reuses a preloaded ad when the
 * base class has one. create either takes the preloaded ad into pendingAd, or requests ads and
 * caches the first one. A successful cache fills cachedAd and fires the loaded callback. loadAD
 * then shows whichever ad is ready, or records the showWhen flag so the cache callback shows the
 * ad later. showAd sets a listener that forwards show, click and close to the base callbacks,
 * sends a report and displays the ad on an activity.
 */
package com.bravavik.android.interstitial

import ad.AdView
import android.app.Activity
import android.view.ViewGroup
import com.bravavik.android.base.AdBase
import com.superad.dsp2.DSP2AdSDKManager
import com.superad.dsp2.ad.types.InterstitialAd
import com.superad.dsp2.ad.types.linsteners.InterstitialAdInteractionListener
import com.superad.dsp2.ad.types.linsteners.InterstitialAdRequestListener
import magicx.ad.repository.AdConfigManager

class InterstitialAdLoader : AdBase() {
    /**
     * Set only from onCached; loadAD shows it when there is no pendingAd.
     */
    var cachedAd: InterstitialAd? = null
    /**
     * Holds a preloaded ad, which loadAD picks ahead of cachedAd.
     */
    var pendingAd: InterstitialAd? = null
    /**
     * Set by loadAD when no ad is ready yet, so that onCached shows the ad as soon as caching
     * finishes.
     */
    private var showWhenCached = false
    private var activity: Activity? = null

    override fun create(posId: String, sspName: String, type: Int): AdView {
        super.setSspName(sspName)
        super.setAdType(type)
        super.setPosId(posId);
        // A preloaded ad skips both super.create and the network request.
        val ad = getPreloadedAd() as InterstitialAd?;
        if (ad !== null) {
            pendingAd = ad
            onPreloadedAd()
            return this
        }
        super.create(posId, sspName, type);
        val adNative = DSP2AdSDKManager.createAdNative()
        adNative.requestInterstitialAd(posId, object : InterstitialAdRequestListener {
            override fun onTimeOut() {
                super.onTimeOut()
                // Timeout, cache failure and an empty response all set the same code -404, each
                // with its own message.
                setErrorCode(/*code*/ -404)
                setErrorMessage(/*msg*/ "time out")
                errorCallback().invoke()
            }

            override fun onError(code: Int, message: String) {
                super.onError(code, message)
                setErrorCode(/*code*/ code)
                setErrorMessage(/*msg*/ message)
                errorCallback().invoke()
            }

            override fun onAdResponse(ads: MutableList<InterstitialAd>) {
                if (ads.isNotEmpty()) {
                    // Only the first ad of the response is used, and any others are dropped.
                    val ad = ads[0]
                    ad.setInterstitialAdInteractionListener(object : InterstitialAdInteractionListener {

                        override fun onCached(ad: InterstitialAd) {
                            cachedAd = ad;
                            loadedCallback().invoke()
                            if (showWhenCached) {
                                showAd(ad)
                            }
                        }

                        override fun onCachedError(ad: InterstitialAd, msg: String) {
                            setErrorCode(/*code*/ -404)
                            setErrorMessage(/*msg*/ "缓存失败")
                            errorCallback().invoke()
                        }

                        override fun onAdShow(ad: InterstitialAd) {
                            super.onAdShow(ad)
                        }

                        override fun onAdClick(ad: InterstitialAd) {
                            super.onAdClick(ad)
                        }

                        override fun onAdClose(ad: InterstitialAd) {
                            super.onAdClose(ad)
                        }
                    })
                    // Sent before cache() is called, so the report goes out whether or not caching
                    // later succeeds.
                    AdConfigManager.reportGGSSHC(
                        sspName, type,
                        /*sessionId*/ getSessionId(),
                        /*reportData*/getScript()?.contentObj?.reportData
                    );
                    ad.cache()
                } else {
                    setErrorCode(/*code*/ -404)
                    setErrorMessage(/*msg*/ "无广告数据")
                    errorCallback().invoke()
                }
            }
        })
        return this
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    override fun loadAD(container: ViewGroup, showWhen: Boolean) {
        super.loadAD(container, showWhen);
        // Kept for showAd; when the context is not an Activity this becomes null and showAd falls
        // back to the top activity.
        activity = container.context as? Activity;
        (pendingAd ?: cachedAd)?.let { ad ->
            showAd(ad)
        } ?: let {
            // Only this branch records showWhen; an ad that is already in hand is shown whatever
            // the flag says.
            showWhenCached = showWhen
        }
    }

    fun showAd(ad: InterstitialAd) {
        val ac = activity ?: getTopActivity();
        // Replaces the listener set in create, so onCached and onCachedError from that listener
        // are not received after this point.
        ad.setInterstitialAdInteractionListener(object : InterstitialAdInteractionListener {
            override fun onAdShow(ad: InterstitialAd) {
                showCallback().invoke()
            }

            override fun onAdClick(ad: InterstitialAd) {
                clickCallback().invoke()
            }

            override fun onAdClose(ad: InterstitialAd) {
                closeCallback().invoke()
            }
        })
        if (shouldReportYzj()) {
            AdConfigManager.reportGGYZJ(
                getSspName(), getAdType(), getSessionId(),
                getScript()?.contentObj?.reportData

            )
        } else {
            AdConfigManager.reportGGSS(
                getSspName(), getAdType(), getSessionId(),
                getScript()?.contentObj?.reportData

            )
        }
        // With no activity found, the report above is still sent but the ad is not displayed.
        ac?.let {
            ad.showInterstitialAd(it)
        }
    }
}
