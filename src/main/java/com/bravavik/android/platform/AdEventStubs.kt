/*
 * Gives do-nothing defaults for ad event hooks; only the result hook and the load hook act, and
 * both answer at once.
 */
package com.bravavik.android.platform

import com.bravavik.android.ad.AdHandle
import com.zm.game.cocos.Code

/**
 * Default hooks that do nothing; subclasses override the ones they support.
 */
open class AdEventStubs {
    /**
     * Answers "0" straight away, and a null callback is skipped.
     */
    open fun notifyResult(cb: ((String) -> Unit)?) {
        cb?.invoke("0")
    }

    open fun trackEvent(event: String, keys: String, values: String, types: String) {
    }

    open fun reset() {
    }

    /**
     * Posts the load code back right away without loading anything.
     */
    open fun loadAd(ad: AdHandle) {
        ad.postCode(Code.AD_LOAD.value)
    }

    /**
     * Each getter in this class returns an empty string unless a subclass overrides it.
     */
    open fun getAdType(): String {
        return ""
    }

    open fun getSspName(): String {
        return ""
    }

    open fun getSessionId(): String {
        return ""
    }

    open fun getPosId(): String {
        return ""
    }

    open fun reportEvent(event: String, keys: String, values: String, types: String) {
    }

    open fun getVersion(): String {
        return ""
    }

    open fun onClick() {

    }

    open fun onClose() {

    }

    open fun onShow() {

    }

    open fun onError(code: Int) {
    }

    open fun getMessage(): String {
        return ""
    }
}
