/*
 * Opens a WebView whose behaviour comes entirely from the WebPageConfig passed as the "config"
 * extra. initView reads the config first, throwing AppError if it is absent, then sets up the
 * toolbar and WebView settings from it and loads its URL last. The two inner client classes drive
 * the progress bar in the binding: the page client shows and hides it as each page starts and
 * finishes, and the chrome client feeds it the load percentage.
 */
package com.taldavan.ui.activity.web

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.viewModels
import app.databinding.WebViewActivityBinding
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.pojo.error.AppError
import com.taldavan.ui.activity.BaseMVVMActivity
import app.feature.ui.page.web.BaseWebChromeClient
import app.feature.ui.page.web.BaseWebViewClient
import app.feature.ui.page.web.WebPageViewModel
import app.log.core.util.Logger

class WebPageActivity : BaseMVVMActivity<WebPageViewModel, WebViewActivityBinding>(R.layout.activity_web) {
    override val viewModel: WebPageViewModel by viewModels<WebPageViewModel>()

    private val webViewClient: WebPageViewClient by lazy { WebPageViewClient() }
    private val webChromeClient: WebPageChromeClient by lazy { WebPageChromeClient() }
    /**
     * lateinit is used because the config is only available from the intent inside initView. Any
     * use before that assignment throws.
     */
    private lateinit var config: WebPageConfig

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        config = intent.getParcelableExtra("config") ?: throw AppError("config not found")
        Logger.log(6, "MSH", "webactivity$config")
        // setup toolbar
        dataBinding.apply {
            toolbar.setNavigationIcon(
                if (config.navigationAsClose) R.drawable.ic_nav_close else
                    R.drawable.ic_nav_back
            )
            this.toolbar.setNavigationOnClickListener { supportFinishAfterTransition() }
            // A null title leaves the toolbar's existing title as it is.
            config.title?.let { toolbar.title = it }
        }

        dataBinding.webView.apply {
            // The clients are inner classes, so they can reach dataBinding. They are created
            // lazily on this first assignment.
            webViewClient = this@WebPageActivity.webViewClient
            webChromeClient = this@WebPageActivity.webChromeClient

            settings.apply {
                javaScriptEnabled = config.javaScriptEnabled
                databaseEnabled = config.databaseEnabled
                domStorageEnabled = config.domStorageEnabled
            }

            // The URL is loaded only after the clients and settings are set, so the first page
            // load already uses them.
            loadUrl(config.url)
        }
    }

    inner class WebPageViewClient : BaseWebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The bar is hidden when a page finishes and shown again by onPageStarted on the next
            // navigation.
            dataBinding.progress.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            dataBinding.progress.visibility = View.VISIBLE
        }
    }

    inner class WebPageChromeClient : BaseWebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The WebView progress value, from 0 to 100, is written unchanged. For example, 45
            // sets the bar to 45.
            dataBinding.progress.progress = newProgress
        }
    }
}
