/*
 * Exercises InterstitialAdLoader only through what AdBase exposes. Each callback appends a line to
 * events, and the loader's reports are read back as log messages tagged "AdConfigManager". Loading
 * completes on the main looper, so each test idles to let it finish. The cases are a show asked
 * for before the ad is cached, a cached ad shown at once with its tap and close, a blank position,
 * and a preloaded ad.
 */
package com.bravavik.android.interstitial

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.superad.dsp2.ad.types.InterstitialAd
import magicx.ad.data.AdScript
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class InterstitialAdLoaderTest {
    private val events = mutableListOf<String>()
    private val container = FrameLayout(Robolectric.buildActivity(Activity::class.java).setup().get())
    private val loader = InterstitialAdLoader().apply {
        // The error line reads the code and message when the callback runs, such as code -404 in
        // the blank-position case.
        onError = { events += "error ${getErrorCode()} ${getErrorMessage()}" }
        onLoaded = { events += "loaded" }
        onShow = { events += "show" }
        onClick = { events += "click" }
        onClose = { events += "close" }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun reports() = ShadowLog.getLogsForTag("AdConfigManager").map { it.msg }

    @Test
    fun adAskedForBeforeCachingShowsOnceCached() {
        loader.adScript = AdScript().apply { contentObj = AdScript.Content().apply { reportData = "rd" } }
        loader.create("pos", "dsp2", 3)
        loader.loadAD(container, true)
        // Nothing has fired yet, because the load finishes only when the looper runs.
        assertEquals(emptyList<String>(), events)
        idle()
        assertEquals(listOf("loaded", "show"), events)
        val session = loader.getSessionId()
        // Each report line carries the ssp, type and session from create and the script's
        // reportData, here "rd".
        assertEquals(listOf("GGSSHC", "GGSS").map { "$it ssp=dsp2 type=3 session=$session data=rd" }, reports())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun cachedAdShowsAtOnceAndPassesTapAndClose() {
        loader.create("pos", "dsp2", 3)
        // Idling before loadAD lets the ad cache first, so loadAD opens the dialog at once even
        // with showWhen false, and no idle is needed before fetching it.
        idle()
        loader.loadAD(container, false)
        val dialog = ShadowDialog.getLatestDialog()
        // Clicking the first view inside the dialog's content stands for a tap on the ad.
        dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        dialog.dismiss()
        idle()
        assertEquals(listOf("loaded", "show", "click", "close"), events)
    }

    @Test
    fun blankPositionGivesNoAdDataAndShowsNothing() {
        loader.create(" ", "dsp2", 3)
        idle()
        loader.loadAD(container, true)
        idle()
        assertEquals(listOf("error -404 无广告数据"), events)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun preloadedAdIsShownWithoutARequest() {
        // The preloaded ad is set before create, so shouldReportYzj holds and the only report is
        // GGYZJ; substringBefore drops the fields after the name.
        loader.preloaded = InterstitialAd()
        loader.create("pos", "dsp2", 3)
        loader.loadAD(container, false)
        idle()
        assertEquals(listOf("loaded", "show"), events)
        assertEquals(listOf("GGYZJ"), reports().map { it.substringBefore(" ") })
    }
}
