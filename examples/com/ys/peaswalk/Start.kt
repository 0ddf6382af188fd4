/*
 * Renders one app screen on the JVM with no device. main joins its arguments into the "start.args"
 * system property, using "main" when there are none, and runs StartScreen through JUnitCore so
 * that Robolectric hosts the activity. StartScreen reads the property back, then builds and sets
 * up the chosen activity. It runs the main looper's queued work, prints every shown non-empty text
 * and draws the window into a PNG. The property is the only thing the two share, so it has to be
 * set before the run starts.
 */
package com.ys.peaswalk

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zm.game.android.GameActivity
import component.CustomerServiceActivity
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Start command: `mvn -q test-compile exec:java -Dexec.args="main"` (or `game`, `web <url>`). */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("start.args", args.joinToString(" ").ifEmpty { "main" })
        val result = JUnitCore().run(StartScreen::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1) // the game's GL thread and ARouter's pool never end
    }
}

/** Opens the screen named in "start.args", prints its visible texts and saves it as target/start-NAME.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {
    @Test
    fun show() {
        val args = System.getProperty("start.args").split(" ")
        val cls = when (args[0]) {
            "main" -> MainActivity::class.java
            "game" -> GameActivity::class.java
            "web" -> CustomerServiceActivity::class.java
            else -> error("unknown screen ${args[0]}: use main, game or web <url>")
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        // For "web" the second word is the url, so "web" given alone fails here with an index out
        // of range.
        if (args[0] == "web") intent.putExtra("url", args[1])
        val decor = Robolectric.buildActivity(cls, intent).setup().get().window.decorView
        shadowOf(Looper.getMainLooper()).idle()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) println("  ${v.text}")
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(decor)
        // The bitmap takes the decor view's laid-out size, which the setup and the idle above have
        // produced.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/start-${args[0]}.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(png)
    }
}
