/*
 * Shows a web page from the "url" intent extra in a WebView, with a thin progress bar fed by load
 * progress and a tappable error panel that replaces the page when the main document fails to load.
 * Tapping the panel reloads only if a network is up, otherwise it shows a toast. A file input in
 * the page opens a system chooser, and the page's callback waits in uploadMessage until
 * onActivityResult answers it. onCreate must bind every view before initAction and initClicks run,
 * since both use the lateinit fields.
 */
package component

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.sdk.lib.common.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.umeng.analytics.MobclickAgent
import com.zm.libSettings.R
import wendu.webviewjavascriptbridge.WVJBWebView

class CustomerServiceActivity : AppCompatActivity() {

    /**
     * These lateinit views are assigned in onCreate by findViewById; reading any of them before
     * that throws.
     */
    lateinit var clNetError: ConstraintLayout
    lateinit var progressView: CustomerServiceProgressView
    lateinit var webview: WVJBWebView
    lateinit var toolbar: Toolbar
    lateinit var app_bar: AppBarLayout

    /**
     * 文件上传接口消息
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null


    /**
     * 当前网络是否可用
     */
    @SuppressLint("ServiceCast")
    private fun isNetworkAvailable(): Boolean {
        var connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, and the elvis below turns
        // that into false.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo?.isAvailable ?: false
    }

    /**
     * 初始化事件
     */
    private fun initAction() {
        val url = intent.getStringExtra("url")
        initWebView()
        toolbar.setNavigationOnClickListener {
            finish()
        }
        webview.loadUrl(url)
        // A true "no_bar" extra hides the whole app bar, including the back button; a missing
        // extra defaults to false and keeps it.
        if (intent != null && intent.getBooleanExtra("no_bar", false)) {
            app_bar.visibility = View.GONE
        }
        webview.webViewClient = object : WebViewClient() {
            // On API 23+ only this overload reports errors, and only main-frame failures show the
            // panel, so a failed image or script leaves the page visible.
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame == true) showErrorView()
            }

            // Cancelling stops the load on any certificate error; this handler does not call
            // showErrorView.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel()
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // Returns early on API 23+ so a failure is not handled twice; on older versions
                // any reported error shows the panel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
                showErrorView()
            }
        }

        webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // At 100 the bar is hidden and stays hidden until a retry tap makes it visible
                // again.
                if (newProgress == 100) {
                    progressView?.visibility = View.GONE
                } else {
                    progressView?.setProgress(newProgress)
                }
                // Restores the page after a successful reload; if the reload failed, showErrorView
                // has made the panel visible first, so the page stays hidden.
                if (webview != null && webview.visibility == View.GONE && clNetError.visibility == View.GONE && newProgress == 100) {
                    webview.visibility = View.VISIBLE
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Kept so onActivityResult can answer the page; each callback is answered once,
                // then cleared.
                uploadMessage = filePathCallback
                // 根据网页传入的参数创建选择器
                var chooserIntent = fileChooserParams?.createIntent()
                // 如果为空则默认一个
                if (chooserIntent == null) {
                    // Fallback when the page's parameters yield no intent: any openable image.
                    chooserIntent = Intent(Intent.ACTION_GET_CONTENT)
                    chooserIntent.addCategory(Intent.CATEGORY_OPENABLE)
                    chooserIntent.type = "image/*"
                }
                startActivityForResult(
                    Intent.createChooser(chooserIntent, "Image Chooser"),
                    FILE_CHOOSER_REQUEST_CODE
                )
                // Returning true tells the WebView this activity now owns filePathCallback.
                return true
            }

        }

    }

    /**
     * 点击事件
     */
    private fun initClicks() {
        clNetError.setOnClickListener {
            // Hides the panel and shows the bar before reloading; the page itself becomes visible
            // only when onProgressChanged reaches 100.
            if (isNetworkAvailable()) {
                clNetError.visibility = View.GONE
                progressView?.visibility = View.VISIBLE
                webview.reload()
            } else {
                ToastUtils.toast("网络已断开，请检查网络设置后重试~")
            }
        }
    }


    /**
     * 初始化WebView
     */
    private fun initWebView() {
        val settings: WebSettings = webview.settings
        settings.allowFileAccess = true
        settings.setAppCacheEnabled(true)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
    }

    /**
     * 显示错误试图
     */
    private fun showErrorView() {
        clNetError.visibility = View.VISIBLE
        webview.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            uploadMessage?.let {
                // A confirmed pick gives the parsed URIs, or an empty array if parsing returns
                // null; a cancel gives null, so the page learns nothing was chosen.
                val imgPath: Array<Uri>? = if (resultCode == RESULT_OK) {
                    WebChromeClient.FileChooserParams.parseResult(resultCode, data) ?: arrayOf()
                } else {
                    null
                }
                it.onReceiveValue(imgPath)
                // Cleared so a later chooser starts fresh, and a repeated result is ignored.
                uploadMessage = null
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.customer_service_activity)
        clNetError = findViewById(R.id.clNetError)
        progressView = findViewById(R.id.progressView)
        webview = findViewById(R.id.webview)
        toolbar = findViewById(R.id.toolbar)
        app_bar = findViewById(R.id.app_bar)
        initAction()
        initClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the WebView from its parent before destroying it.
        val parent: ViewParent? = webview?.parent
        (parent as? ViewGroup)?.removeView(webview)
        webview?.let {
            it.clearHistory()
            it.clearCache(true)
            it.destroy()
        }
    }

    override fun onPause() {
        super.onPause()
        webview.onPause()
        // The page-end event pairs with the page-start in onResume under the same class-name key.
        MobclickAgent.onPageEnd(CustomerServiceActivity::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        webview.onResume()
        MobclickAgent.onPageStart(CustomerServiceActivity::class.java.simpleName)
    }

    /**
     * The request code links startActivityForResult in onShowFileChooser to the check in
     * onActivityResult.
     */
    companion object {
        /**
         * 文件请求码
         */
        private const val FILE_CHOOSER_REQUEST_CODE = 10000
    }
}
