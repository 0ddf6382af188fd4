package com.zm.game.sdk

import android.app.Application
import com.bravavik.android.platform.a_2
import com.zm.game.android.Context

object SdkManager {
    /**
     * Calls made before init go to this default a_2 instance. init replaces it with cb.
     */
    private var delegate : a_2 = a_2()
    /**
     * The delegate is set before app is passed to Context, so anything Context triggers already
     * sees cb.
     */
    fun init(app: Application, cb : a_2){
        delegate = cb
        Context.instance.initApplication(app)
    }
    // 显示广告
    fun showAd(ad: com.bravavik.android.s9.a_2) {
        delegate.a(ad)
    }

    // 退出游戏
    fun exit() {
        delegate.b()
    }

    // 获取渠道号
    fun getChannel() : String {
        return  delegate.c()
    }

    // 通知游戏操作
    fun notifyCode(id: Int) {
        delegate.d(id)
    }

    // 获取用户授权凭证
    fun getToken() : String {
        return delegate.e()
    }

    fun login() {
        delegate.f()
    }

    fun logout() {
        delegate.g()
    }

    fun getUserInfo() : String {
        return delegate.h()
    }

    fun getDeviceId() : String {
        return delegate.i()
    }

    fun onGameStart() {
        delegate.j()
    }

    // 跟踪事件
    fun trackEvent(event : String, keys : String, values:String , types: String) {
        delegate.k(event,keys,values,types)
    }
    fun trackEventWithType(event : String, keys : String, values:String , types: String){
        delegate.l(event,keys,values,types)
    }
    fun getSdkVersion() : String {
        return  delegate.m()
    }

    fun uid() {
        // The callback given is empty, so nothing here reacts to its result.
        delegate.n { }
    }

    fun getUid() : String {
        return  delegate.o()
    }
}
