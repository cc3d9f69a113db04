/*
 * Shows the store in a WebView whose address comes from ShopUrlQuery. load runs from lazyLoadData:
 * it hides the empty layout, shows progress, queries the tagged ad, records the mall in tabList
 * and isMiniProgram, and loads currentUrl. The WebViewClient keeps only currentUrl in this view
 * and opens every other link in YouZanDetailActivity. Scrolling, tabs and the header buttons are
 * handled by listener classes that are given this fragment and, for scrolling and tabs, the
 * binding.
 */
package com.taldavan.ui.fragment.shop

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.databinding.ShopFragmentBinding
import app.graphql.ShopUrlQuery
import app.shop.web.ShopScrollListener
import app.shop.web.ShopTabSelectListener
import app.shop.web.ShopViewModel
import com.apollographql.apollo.coroutines.await
import com.taldavan.R
import com.taldavan.network.Apollo
import com.taldavan.ui.activity.shop.YouZanDetailActivity
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.utils.ShowToast
import com.taldavan.utils.WxFactory
import kotlinx.coroutines.launch
import unnamed.ShopClickListener

/**
 * The shop tab: the store page from the server's tagged ad, with a cart and a search button that
 * open the store (or the WeChat mini program when the server names one).
 */
class ShopFragment2 : BaseFragment<ShopViewModel, ShopFragmentBinding>(ShopViewModel::class, R.layout.fragment_shop2) {

    /**
     * Starts as a default store address and is replaced by the server's url when one arrives;
     * shouldOverrideUrlLoading compares links against it.
     */
    var currentUrl: String = "https://shop.example/v2/feature/home"

    /** The store pages the tabs open. */
    val tabList = mutableListOf<ShopUrlQuery.RecommendedMallUrl>()

    /** Set once a tab has loaded its page. */
    var hasLoadedTab = false

    /** True when the server gives a mini program path, so the buttons open the mini program. */
    var isMiniProgram = false

    override fun initView(savedInstanceState: Bundle?, viewModel: ShopViewModel, dataBinding: ShopFragmentBinding) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        dataBinding.webView.settings.javaScriptEnabled = true
        dataBinding.webView.settings.domStorageEnabled = true
        dataBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A request without a url is left to the WebView.
                val url = request?.url?.toString() ?: return false
                // Only an exact match with currentUrl loads in place; every other link opens in
                // YouZanDetailActivity while this view stays where it is.
                if (url == currentUrl) return false
                // Goods, cart and orders open in the store page.
                YouZanDetailActivity.show(requireContext(), url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The progress bar is hidden when any page finishes loading.
                dataBinding.progressBar.visibility = View.GONE
            }
        }
        // Works through MyScrollWebView.onScrollListener, and the listener is given the binding so
        // it can restyle the header.
        dataBinding.webView.onScrollListener = ShopScrollListener(this, dataBinding)
        dataBinding.tabLayout.setOnTabSelectListener(ShopTabSelectListener(this, dataBinding))
        dataBinding.emptyLayout.setOnClickListener(ShopClickListener(0, this))
        dataBinding.iconShare.setOnClickListener(ShopClickListener(1, this))
        dataBinding.iconBack.setOnClickListener(ShopClickListener(2, this))
    }

    override fun lazyLoadData() {
        load()
    }

    /**
     * Asks the server for the store page and shows it; on failure the empty layout offers a reload.
     */
    fun load() {
        lifecycleScope.launch {
            dataBinding.emptyLayout.visibility = View.GONE
            dataBinding.progressBar.visibility = View.VISIBLE
            // When the query fails, progress is hidden, the empty layout is shown and the
            // coroutine returns, so tabList, isMiniProgram and currentUrl keep their earlier
            // values.
            val mall = try {
                Apollo.getInstance().query(ShopUrlQuery()).await().data?.taggedAd?.recommendedMallUrl
            } catch (e: Exception) {
                e.printStackTrace()
                dataBinding.progressBar.visibility = View.GONE
                dataBinding.emptyLayout.visibility = View.VISIBLE
                return@launch
            }
            // tabList holds at most the one mall from this reply; a missing mall leaves it empty.
            tabList.clear()
            mall?.let { tabList.add(it) }
            // True only for a non-empty wxPath; a null mall or a null or empty path gives false.
            isMiniProgram = !mall?.wxPath.isNullOrEmpty()
            // Without a url, the previous currentUrl, which is the default at first, is loaded
            // again.
            mall?.url?.let { currentUrl = it }
            dataBinding.webView.loadUrl(currentUrl)
        }
    }

    /**
     * Opens a page of the store's WeChat mini program.
     */
    fun openPage(path: String, fromCommunity: Boolean) {
        // The lambda passed last shows the wx_not_install toast.
        WxFactory.getInstance().launchMiniProgram(path, "YOUR_MINI_PROGRAM_ID", fromCommunity) {
            ShowToast.show(getString(R.string.wx_not_install))
        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed before the base class tears down the view, while dataBinding
        // still reaches it.
        dataBinding.webView.destroy()
        super.onDestroyView()
    }
}
