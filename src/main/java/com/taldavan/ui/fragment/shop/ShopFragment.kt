/*
 * Hosts the shop as a web page inside a pull-to-refresh layout. When lazyLoadData runs, it sets up
 * the web view and its clients, then queries for the shop URL; UrlFlowCollector stores the result
 * in currentUrl and loads it, with a fixed home page as the fallback. The WebViewClient keeps the
 * two home pages and currentUrl inside this web view and sends any other link to app routing or a
 * separate web page. Page start, progress and finish drive the progress indicator and the refresh
 * spinner. The lifecycle overrides pass pause, resume and destroy on to the web view.
 */
package com.taldavan.ui.fragment.shop

import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.log.core.util.Logger
import app.databinding.WebViewBinding5
import app.graphql.ShopUrlQuery
import app.ui.agreement.BaseVmFragment
import app.shop.web.ShopViewModel
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.tendcloud.tenddata.TalkingDataSDK
import com.taldavan.App
import com.taldavan.R
import com.taldavan.core.utils.ext.openWebPage
import com.taldavan.core.utils.ext.routeUri
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.ui.activity.web.WebPageConfig
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.taldavan.ext.statusBarHeight
import com.taldavan.ext.toFlow

class ShopFragment :
    BaseVmFragment<ShopViewModel, WebViewBinding5>(ShopViewModel::class, R.layout.fragment_shop) {
    /**
     * Starts at the fallback home page and is replaced by UrlFlowCollector with the queried URL;
     * shouldOverrideUrlLoading lets whatever URL it holds load inside this web view.
     */
    var currentUrl: String = "https://mall-two.example/v2/feature/home"

    /**
     * Built lazily on first access, which happens when lazyLoadData assigns it, after the binding
     * exists.
     */
    private val mWebClient by lazy {
        object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                with(this@ShopFragment) {
                    var shouldOverrideUrlLoading: Boolean = false
                    // With a null request or URL the flag stays false and the default handling
                    // decides.
                    request?.url?.let { url ->
                        val currUrl = url.toString()
                        Logger.log(6, "ShopFragment", "handleUrl---$currUrl")
                        // return@let leaves only the let block, so for either home page or
                        // currentUrl the flag stays false and the web view navigates by itself.
                        when (currUrl) {
                            "https://mall-one.example/v2/feature/home",
                            "https://mall-two.example/v2/feature/home",
                            currentUrl -> return@let
                        }
                        when {
                            // When routeUri returns true the link counts as handled, and any
                            // message it passes back is shown as a toast; for example, a product
                            // link that routes returns true and the web page does not change.
                            currUrl.routeUri(requireContext()) {
                                ShowToast.show(it)
                            } -> shouldOverrideUrlLoading = true

                            else -> {
                                // A link that neither matches nor routes opens in a separate web
                                // page, and true keeps this web view where it is.
                                requireContext().openWebPage(WebPageConfig.create(currUrl))
                                shouldOverrideUrlLoading = true
                            }
                        }
                    }
                    return if (shouldOverrideUrlLoading) {
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                dataBinding.progressIndicator.show()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Stops the spinner left by a pull-to-refresh, since that gesture only calls
                // reload.
                if (dataBinding.refreshLayout.isRefreshing) dataBinding.refreshLayout.isRefreshing =
                    false
                TalkingDataSDK.onEvent(
                    App.getInstance(),
                    "STORE_SHOW",
                    hashMapOf<String, Any>("desc" to "商品展示"),
                    null
                )
                dataBinding.progressIndicator.hide()
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

        }
    }

    /**
     * Created eagerly, but it reads dataBinding only inside callbacks, and those fire after
     * lazyLoadData attaches it to the web view.
     */
    private val mWebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            dataBinding.progressIndicator.setProgress(newProgress)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            // Returning true marks every page console message as handled.
            return true
        }
    }

    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: ShopViewModel,
        dataBinding: WebViewBinding5
    ) {
        super.initView(savedInstanceState, viewModel, dataBinding)
    }

    override fun lazyLoadData() {
        // Sets the content's top margin to the top system window inset each time insets are
        // applied.
        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.contentLayout) { _, insets ->
            dataBinding.contentLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.systemWindowInsetTop
            }
            insets
        }
        dataBinding.refreshLayout.let {
            it.setOnRefreshListener {
                dataBinding.agentWebView.reload()
            }
            // Reports that the child can still scroll up while the page is scrolled down, so the
            // refresh gesture starts only at the top of the page.
            it.setOnChildScrollUpCallback { parent, child ->
                dataBinding.agentWebView.scrollY > 0
            }
        }
        dataBinding.agentWebView.let {
            with(it.settings) {
                javaScriptEnabled = true
                databaseEnabled = true
                domStorageEnabled = true
            }
            it.webViewClient = mWebClient
            it.webChromeClient = mWebChromeClient
        }
        dataBinding.webViewModel = viewModel
        dataBinding.contentLayout.setPadding(0, requireContext().statusBarHeight(), 0, 0)

        // The first catch loads the fallback page on an upstream query error; values that arrive
        // go to UrlFlowCollector, and the outer try only logs whatever still escapes collection.
        lifecycleScope.launch {
            // On a failed query the fallback page is loaded
            val shopUrlFlow = ShopUrlQuery().toFlow().catch {
                dataBinding.agentWebView.loadUrl("https://mall-two.example/v2/feature/home")
            }
            try {
                shopUrlFlow.catch(RequestExtXtCollectClosure4())
                    .collect(UrlFlowCollector(this@ShopFragment))
            } catch (e: Exception) {
                try {
                    Logger.e("@AppError:默认的xtCollect异常拦截---->${e.message}")
                    print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun onDataBindingConfig(dataBinding: WebViewBinding5) {
    }

    override fun onDestroyView() {
        // Destroys the web view before the base class tears down the view.
        dataBinding.agentWebView.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        // Pauses the web view before the base class pause runs.
        dataBinding.agentWebView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the web view only after the base class resume.
        dataBinding.agentWebView.onResume()
    }
}
