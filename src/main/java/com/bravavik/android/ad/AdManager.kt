/*
 * Keeps the last views handed over for ads in public static fields: a banner pair, a general
 * container pair, an ad layer and a splash view. Each bind call replaces the views bound before
 * it, and bindAdLayer and setAdLayer both end in the same layer field.
 */
package com.bravavik.android.ad

import android.view.ViewGroup
import android.widget.RelativeLayout

/**
 * The views that GameActivity gives the ad code to show its ads in.
 */
object AdManager {
    var bannerContainer: ViewGroup? = null
    var bannerFrame: ViewGroup? = null
    var container: ViewGroup? = null
    var frame: ViewGroup? = null
    var layer: RelativeLayout? = null
    var splash: ViewGroup? = null

    fun bindBanner(container: ViewGroup, frame: ViewGroup) {
        bannerContainer = container
        bannerFrame = frame
    }

    fun bindContainer(container: ViewGroup, frame: ViewGroup) {
        this.container = container
        this.frame = frame
    }

    fun setAdLayer(adLayer: RelativeLayout) {
        layer = adLayer
    }

    fun bindAdLayer(adLayer: RelativeLayout) {
        setAdLayer(adLayer)
    }

    fun bindSplash(splashContainer: ViewGroup) {
        splash = splashContainer
    }
}
