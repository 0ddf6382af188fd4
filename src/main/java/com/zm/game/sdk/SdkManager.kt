/*
 * Gives the game one entry point for SDK calls. Each call is forwarded to a single AdEventStubs
 * delegate, and String results come back unchanged. init must run first: it installs the caller's
 * delegate and passes the Application to Context.
 */
package com.zm.game.sdk

import android.app.Application
import com.bravavik.android.ad.AdHandle
import com.bravavik.android.platform.AdEventStubs
import com.zm.game.android.Context

object SdkManager {
    /**
     * Calls made before init go to this default AdEventStubs instance. init replaces it with cb.
     */
    private var delegate : AdEventStubs = AdEventStubs()
    /**
     * Each call replaces the delegate, so the last cb passed wins. The delegate is set before
     * Context.initApplication runs.
     */
    fun init(app: Application, cb : AdEventStubs){
        delegate = cb
        Context.initApplication(app)
    }
    // 显示广告
    fun showAd(ad: AdHandle) {
        delegate.loadAd(ad)
    }

    // 退出游戏
    fun exit() {
        delegate.onClose()
    }

    // 获取渠道号
    fun getChannel() : String {
        return  delegate.getSspName()
    }

    // 通知游戏操作
    fun notifyCode(id: Int) {
        delegate.onError(id)
    }

    // 获取用户授权凭证
    fun getToken() : String {
        return delegate.getSessionId()
    }

    fun login() {
        delegate.onClick()
    }

    fun logout() {
        delegate.reset()
    }

    fun getUserInfo() : String {
        return delegate.getMessage()
    }

    fun getDeviceId() : String {
        return delegate.getPosId()
    }

    fun onGameStart() {
        delegate.onShow()
    }

    // 跟踪事件
    fun trackEvent(event : String, keys : String, values:String , types: String) {
        delegate.trackEvent(event,keys,values,types)
    }
    /**
     * Takes the same four strings as trackEvent, in the same order, but forwards them to
     * reportEvent instead.
     */
    fun trackEventWithType(event : String, keys : String, values:String , types: String){
        delegate.reportEvent(event,keys,values,types)
    }
    fun getSdkVersion() : String {
        return  delegate.getVersion()
    }

    /**
     * Passes an empty callback, so whatever notifyResult reports back is discarded, and nothing is
     * returned to the caller.
     */
    fun uid() {
        delegate.notifyResult { }
    }

    fun getUid() : String {
        return  delegate.getAdType()
    }
}
