/*
 * Builds a set-up GameActivity for each test, reads back the scripts the bridge logged under its
 * tag, and tears the activity down.
 */
package com.zm.game

import com.zm.game.android.GameActivity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

/** Starts GameActivity on the engine stand-in; game() lists the scripts that reached its JS bridge. */
class GameHarness {
    val controller = Robolectric.buildActivity(GameActivity::class.java).setup()
    val activity: GameActivity = controller.get()

    fun game(): List<String> {
        val latch = CountDownLatch(1)
        // GL-thread posts run in order, so once this one runs, any script posted to that thread
        // earlier has been logged.
        activity.runOnGLThread { latch.countDown() }
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").map { it.msg }
    }

    fun close() {
        if (!activity.isDestroyed) controller.pause().stop().destroy()
    }
}
