/*
 * Hosts the Cocos2d-x game view inside a layered layout with game, splash and ad layers. onCreate
 * registers this activity with Context, builds the views, binds the ad containers and applies the
 * immersive bar. Key presses are forwarded to EventSystem as named events. Context later calls
 * back into onPlay, onEnter and onExit, and onDestroy clears Context.
 */
package com.zm.game.android

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.gyf.immersionbar.BarHide
import com.bravavik.android.ad.AdManager
import com.bravavik.android.bar.ImmersiveBar
import com.bravavik.android.log.Logger
import com.bravavik.android.platform.WeChatHelper
import com.zm.game.R
import com.zm.game.cocos.EventSystem
import org.cocos2dx.lib.Cocos2dxActivity
import org.cocos2dx.lib.Cocos2dxGLSurfaceView
import org.cocos2dx.lib.Utils

class GameActivity : Cocos2dxActivity() {
    lateinit var root: FrameLayout
    lateinit var gameLayer: FrameLayout
    lateinit var splashLayer: FrameLayout
    lateinit var adLayer: RelativeLayout
    lateinit var antiaddictionlogo: ImageView

    override fun onCreateView(): Cocos2dxGLSurfaceView {
        val glSurfaceView = Cocos2dxGLSurfaceView(this)
        // Arguments are red 5, green 6, blue 5, alpha 0, depth 16 and stencil 8 bits, so the
        // surface has no alpha channel.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8)
        return glSurfaceView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-root instance returns right after super.onCreate. It never registers with Context
        // or builds views, so its lateinit layers stay unset.
        if (!isTaskRoot) {
            return
        }

        Logger.i("onCreate")
        Context.launch(this)
        WeChatHelper.register()
        this.initViews()
        // Must follow initViews, because bindAds reads the lateinit adLayer and would throw if it
        // were unset.
        this.bindAds()
        Utils.setActivity(this)
        this.preInit()
        ImmersiveBar.of(this, false).init()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Logger.debug("keydown:${keyCode}");
        // For keyCode 4 the event name is "keydown:4" and the code is also passed as the payload.
        // The base class still handles the key afterwards.
        EventSystem.emit("keydown:${keyCode}", keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        Logger.debug("keyup:${keyCode}");
        EventSystem.emit("keyup:${keyCode}", keyCode)
        return super.onKeyUp(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears Context's activity and entered flag, so later UI-thread and GL-thread requests
        // through Context do nothing.
        Context.quit()
    }

    fun onPlay() {
        Logger.i("onPlay")
        ImmersiveBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }


    fun onEnter() {
        Logger.i("onEnter")
        // The splash layer is shown in initViews and stays visible until Context.enter triggers
        // this callback.
        splashLayer.visibility = View.GONE
    }

    fun onExit() {
        Logger.i("onExit")
    }

    private fun bindAds() {
        AdManager.let { ads ->
            ads.bindBanner(
                findViewById(R.id.bannerContainerAd),
                findViewById(R.id.bannerFrameAd)
            )
            ads.bindContainer(findViewById(R.id.containerAd), findViewById(R.id.frameAd))
            ads.setAdLayer(adLayer)
            ads.bindAdLayer(adLayer)
            // The splash container is looked up inside adLayer, not in the whole activity layout.
            ads.bindSplash(adLayer.findViewById(R.id.splashContainer))
        }
    }

    private fun initViews() {

        setContentView(R.layout.game_activity)

        root = findViewById(R.id.root)
        gameLayer = findViewById(R.id.gameLayer)
        mFrameLayout = gameLayer

        splashLayer = findViewById(R.id.splashLayer)
        // Shown from the start so it covers the game layer until onEnter hides it.
        splashLayer.visibility = View.VISIBLE

        adLayer = findViewById(R.id.adLayer)
    }
}
