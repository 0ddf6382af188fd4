package com.bravavik.android.base

import ad.AdView
import android.app.Activity
import android.view.ViewGroup
import magicx.ad.data.AdScript
import java.util.UUID

/**
 * What every ad loader keeps: its ssp, type, position, session, error and the caller's callbacks.
 */
open class AdBase : AdView() {
    private var sspName = ""
    private var adType = 0
    private var posId = ""
    private var sessionId = ""
    private var errorCode = 0
    private var errorMessage = ""
    var container: ViewGroup? = null
        private set
    var showWhen = false
        private set

    /** Set by the caller before create: an ad it loaded earlier, and the ad's configuration. */
    var preloaded: Any? = null
    var adScript: AdScript? = null

    var onError: () -> Unit = {}
    var onLoaded: () -> Unit = {}
    var onShow: () -> Unit = {}
    var onClick: () -> Unit = {}
    var onClose: () -> Unit = {}

    open fun create(posId: String, sspName: String, type: Int): AdView {
        setPosId(posId)
        setSspName(sspName)
        setAdType(type)
        sessionId = UUID.randomUUID().toString()
        return this
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    open fun loadAD(container: ViewGroup, showWhen: Boolean) {
        this.container = container
        this.showWhen = showWhen
    }

    fun getSspName() = sspName

    fun setSspName(name: String) {
        sspName = name
    }

    fun getAdType() = adType

    fun setAdType(type: Int) {
        adType = type
    }

    fun getPosId() = posId

    fun setPosId(id: String) {
        posId = id
    }

    fun getSessionId() = sessionId

    fun getErrorCode() = errorCode

    fun setErrorCode(code: Int) {
        errorCode = code
    }

    fun getErrorMessage() = errorMessage

    fun setErrorMessage(message: String) {
        errorMessage = message
    }

    fun errorCallback() = onError

    fun loadedCallback() = onLoaded

    fun showCallback() = onShow

    fun clickCallback() = onClick

    fun closeCallback() = onClose

    fun getPreloadedAd() = preloaded

    /** The loader is ready with the preloaded ad, as it is after a request once the ad is cached. */
    fun onPreloadedAd() {
        loadedCallback().invoke()
    }

    fun getScript() = adScript

    fun getTopActivity(): Activity? = com.zm.game.android.Context.getActivity()

    /** A preloaded ad is shown under the YZJ report; an ad requested for this show under GGSS. */
    fun shouldReportYzj() = preloaded != null
}
