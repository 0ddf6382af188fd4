/*
 * Sets up ARouter, then SdkManager with stub ad event handlers, before any activity can push a
 * route.
 */
package com.ys.peaswalk

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.bravavik.android.platform.AdEventStubs
import com.zm.game.sdk.SdkManager

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        SdkManager.init(this, AdEventStubs())
    }
}
