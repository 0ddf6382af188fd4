/*
 * Drives GameActivity together with the shared Context, EventSystem and SdkManager objects, then
 * compares the scripts the game received with the expected cc.game.emit calls. Events get through
 * only between Context.enter() and Context.exit(). Key presses become keydown/keyup events.
 * SdkManager calls go to the delegate given to init().
 */
package com.zm.game

import android.view.KeyEvent
import android.view.View
import android.view.WindowInsetsController
import com.bravavik.android.ad.AdHandle
import com.bravavik.android.ad.AdManager
import com.bravavik.android.platform.AdEventStubs
import com.zm.game.android.Context
import com.zm.game.android.GameActivity
import com.zm.game.cocos.EventSystem
import com.zm.game.sdk.SdkManager
import org.cocos2dx.lib.Cocos2dxGLSurfaceView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameTest {
    /**
     * JUnit makes a new test instance for each test, so each test drives its own activity, which
     * quit() closes afterwards.
     */
    private val harness = GameHarness()
    private val controller = harness.controller
    private val activity = harness.activity

    private fun game() = harness.game()

    @After
    fun quit() = harness.close()

    @Test
    fun gameStartsWithSplashEngineViewAndAdContainers() {
        assertEquals(View.VISIBLE, activity.splashLayer.visibility)
        assertTrue(activity.gameLayer.getChildAt(0) is Cocos2dxGLSurfaceView)
        assertSame(activity, Context.getActivity())
        assertSame(activity.findViewById(R.id.bannerContainerAd), AdManager.bannerContainer)
        assertSame(activity.findViewById(R.id.frameAd), AdManager.frame)
        assertSame(activity.adLayer, AdManager.layer)
        assertSame(activity.findViewById(R.id.splashContainer), AdManager.splash)
    }

    @Test
    fun eventsReachTheGameOnlyWhileEntered() {
        // Emitted before enter(), so it never reaches the game.
        EventSystem.emit("before", 1)
        Context.enter()
        assertEquals(View.GONE, activity.splashLayer.visibility)
        EventSystem.emit("after", 2)
        // play() lets hidden system bars come back on a swipe.
        Context.play()
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
            activity.window.insetsController!!.systemBarsBehavior)
        Context.exit()
        // Dropped because exit() came first, so game() holds only the "after" script.
        EventSystem.emit("exited", 3)
        assertEquals(listOf("cc.game.emit(\"after\", {\"code\":2});"), game())
        // Destroying the activity while entered must clear both the stored activity and the
        // entered flag.
        Context.enter()
        controller.pause().stop().destroy()
        assertNull(Context.getActivity())
        assertFalse(Context.isEntered())
    }

    @Test
    fun emitsAndKeysGoToTheGameAsJson() {
        Context.enter()
        // A JSONObject payload is sent as is. A lone int becomes {"code":n}. An int with a second
        // value adds that value as "payload" and keeps its JSON type: 6 stays a number and "x" a
        // string.
        EventSystem.emit("json", JSONObject().put("a", "b"))
        EventSystem.emit("code", 5)
        EventSystem.emit("int", 5, 6)
        EventSystem.emit("text", 5, "x")
        // KEYCODE_A is 29, so the events are named keydown:29 and keyup:29 and carry code 29.
        activity.onKeyDown(KeyEvent.KEYCODE_A, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        activity.onKeyUp(KeyEvent.KEYCODE_A, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A))
        assertEquals(listOf(
            "cc.game.emit(\"json\", {\"a\":\"b\"});",
            "cc.game.emit(\"code\", {\"code\":5});",
            "cc.game.emit(\"int\", {\"code\":5,\"payload\":6});",
            "cc.game.emit(\"text\", {\"code\":5,\"payload\":\"x\"});",
            "cc.game.emit(\"keydown:29\", {\"code\":29});",
            "cc.game.emit(\"keyup:29\", {\"code\":29});"), game())
        // Releasing back runs the default release handling, which closes the game.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showAdPostsAdLoadToTheGameThroughTheDefaultDelegate() {
        Context.enter()
        // The default delegate turns a shown ad into an "ad" event with code 1.
        SdkManager.showAd(AdHandle("ad"))
        assertEquals(listOf("cc.game.emit(\"ad\", {\"code\":1});"), game())
    }

    @Test
    fun sdkCallsGoToTheDelegateGivenToInit() {
        val calls = mutableListOf<String>()
        // init() swaps in this delegate, and each override records its call so the mapping can be
        // checked.
        SdkManager.init(RuntimeEnvironment.getApplication(), object : AdEventStubs() {
            override fun loadAd(ad: AdHandle) { calls += "loadAd" }
            override fun onError(code: Int) { calls += "onError $code" }
            override fun trackEvent(event: String, keys: String, values: String, types: String) { calls += "track $event" }
            override fun reportEvent(event: String, keys: String, values: String, types: String) { calls += "report $event" }
            override fun getVersion() = "9.9"
            override fun notifyResult(cb: ((String) -> Unit)?) { calls += "notify" }
        })
        SdkManager.showAd(AdHandle("ad"))
        SdkManager.notifyCode(7)
        SdkManager.trackEvent("t", "", "", "")
        // trackEventWithType lands in reportEvent, not trackEvent.
        SdkManager.trackEventWithType("r", "", "", "")
        // uid() reaches the delegate through notifyResult; the callback's answer is not checked
        // here.
        SdkManager.uid()
        assertEquals("9.9", SdkManager.getSdkVersion())
        // The recorded order matches the calls above, so each call reached the delegate before the
        // next one ran.
        assertEquals(listOf("loadAd", "onError 7", "track t", "report r", "notify"), calls)
    }
}
