/*
 * Starts CustomerServiceActivity with a url and a no_bar flag and checks its page handling through
 * Robolectric shadows. The WebView loads the url. A main-frame load error swaps the page for a
 * retry view, which reloads only when a network is active. The file chooser answers the page once,
 * and the toolbar's back button finishes the activity. The tests also draw the progress view into
 * a bitmap to measure how much of the width it fills.
 */
package component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.widget.ImageButton
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * NATIVE graphics makes draw() paint real pixels, which the progress test reads back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomerServiceTest {
    private val url = "http://127.0.0.1:9/"

    private fun start(noBar: Boolean = false): CustomerServiceActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomerServiceActivity::class.java)
            .putExtra("url", url).putExtra("no_bar", noBar)
        return Robolectric.buildActivity(CustomerServiceActivity::class.java, intent).setup().get()
    }

    @Test
    fun pageLoadsWithItsBarAndNoBarHidesIt() {
        val activity = start()
        // The load is seen only through the shadow's lastLoadedUrl; load errors are raised by hand
        // below.
        assertEquals(url, shadowOf(activity.webview).lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.app_bar.visibility)
        assertEquals(View.GONE, start(noBar = true).app_bar.visibility)
    }

    @Test
    fun loadErrorShowsRetryThatReloadsOnlyWhenOnline() {
        val activity = start()
        val page = shadowOf(activity.webview)
        // A dynamic proxy fakes the request: getUrl gives the page url and isForMainFrame gives
        // mainFrame.
        fun request(mainFrame: Boolean) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, method, _ ->
            if (method.name == "getUrl") Uri.parse(url) else method.name == "isForMainFrame" && mainFrame } as WebResourceRequest
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "refused"
        }
        // A failed image or script on a page that loaded leaves the page up.
        page.webViewClient.onReceivedError(activity.webview, request(false), error)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(activity.clNetError.visibility, activity.webview.visibility))
        // A main-frame error hides the WebView and shows the retry view.
        page.webViewClient.onReceivedError(activity.webview, request(true), error)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(activity.clNetError.visibility, activity.webview.visibility))
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the network can be restored after going offline.
        val online = connectivity.activeNetworkInfo
        // With no active network, the retry click below should only toast and keep the error view.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.clNetError.performClick()
        assertEquals("网络已断开，请检查网络设置后重试~", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, activity.clNetError.visibility)
        shadowOf(connectivity).setActiveNetworkInfo(online)
        activity.clNetError.performClick()
        // Once online, the retry hides the error view, shows progress and reloads exactly once.
        assertEquals(listOf(View.GONE, View.VISIBLE, 1), listOf(activity.clNetError.visibility, activity.progressView.visibility, page.reloadInvocations))
        // Full progress hides the bar and brings the WebView back.
        page.webChromeClient.onProgressChanged(activity.webview, 100)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(activity.progressView.visibility, activity.webview.visibility))
    }

    @Test
    fun fileChooserResultAnswersThePageOnceAndBackFinishes() {
        val activity = start()
        val answers = mutableListOf<List<Uri>?>()
        // The callback records each answer; a null entry means the page got no file.
        shadowOf(activity.webview).webChromeClient.onShowFileChooser(activity.webview, ValueCallback { answers += it?.toList() }, null)
        // Showing the chooser starts an activity for result, and its intent ties the results below
        // to that request.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        // A picked file needs the device's WebView to parse it; a cancelled pick answers null.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
        // A second result for the same request must not reach the page again, so answers holds a
        // single null.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf(null), answers)
        (0 until activity.toolbar.childCount).map { activity.toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun progressViewFillsItsShareOfTheWidthInColorPrimary() {
        val view = CustomerServiceProgressView(RuntimeEnvironment.getApplication())
        // Laid out 200 px wide so the filled width can be measured in pixels.
        view.layout(0, 0, 200, 10)
        view.setProgress(40)
        val bitmap = Bitmap.createBitmap(200, 10, Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        val primary = RuntimeEnvironment.getApplication().getColor(com.zm.libSettings.R.color.colorPrimary)
        // Progress 40 on a 200 px view ends between x=75 and x=85, matching 40% of the width (80
        // px). So x=0 and x=75 are colorPrimary and x=85 stays transparent.
        assertEquals(listOf(primary, primary, Color.TRANSPARENT), listOf(0, 75, 85).map { bitmap.getPixel(it, 5) })
    }
}
