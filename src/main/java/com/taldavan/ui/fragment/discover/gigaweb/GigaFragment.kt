/*
 * Hosts a web page in a WebView. initView turns on JavaScript, DOM storage and database storage,
 * sets a fixed user agent and no-cache mode, registers three named handlers, each a GigaJsHandler
 * built with an index from 0 to 2 and this fragment, and then loads url. onResume clears the
 * activity's menu items, and onDestroyView destroys the WebView.
 */
package com.taldavan.ui.fragment.discover.gigaweb

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebSettings
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.GigaWebBinding
import com.taldavan.R
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.MainViewModel
import com.taldavan.ui.fragment.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.GigaJsHandler

class GigaFragment(
    var url: String = "c.vela.example/giga",
) : BaseFragment<
    BaseViewModel, GigaWebBinding>(
    BaseViewModel::class, R.layout.fragment_giga_web,
) {

    /**
     * Scoped to the hosting activity, so this fragment and the activity share one MainViewModel
     * instance.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(bundle: Bundle?, viewModel: BaseViewModel, binding: GigaWebBinding) {
        super.initView(bundle, viewModel, binding)
        with(binding.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            userAgentString = "Vela/android"
            // Every load goes to the network instead of using cached responses.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        binding.webView.registerHandler("showMapRouteSelectionActionSheet", GigaJsHandler(0, this))
        binding.webView.registerHandler("bindVehicle", GigaJsHandler(1, this))
        binding.webView.registerHandler("openAppUniversalLink", GigaJsHandler(2, this))
        // Load the page after a short delay
        lifecycleScope.launch {
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the
            // fragment is destroyed during the 50 ms wait, and no load happens.
            delay(50)
            binding.webView.loadUrl(url)
        }
    }

    override fun onDataBindingConfig(binding: GigaWebBinding) {

    }

    override fun lazyLoadData() {
    }

    override fun onDestroyView() {
        // Destroyed when the view is torn down, before the base class runs its own cleanup.
        dataBinding.webView.destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // postValue hands null to the main thread later, so observers see it after this method
        // returns, on every resume.
        mainViewModel.menuItemsData.postValue(null)
    }

}
