/*
 * Shows a vehicle web page in a bridge-enabled WebView with pull-to-refresh, and fills the view
 * model's item list from a GraphQL tools query. initView shows the progress bar, registers the
 * "bindVehicle" bridge handler, attaches the refresh and back-key listeners, installs the web
 * client and loads the page. The client's onPageFinished then hides the progress bar and stops
 * refreshing. On resume, verifyCar runs once each time MainActivity.isInitialized has been set. A
 * child-fragment result under "vehicle-bind-privacy-policy" notifies privacyListener when its
 * "result" flag is true.
 */
package com.taldavan.ui.fragment.vehicle

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.WebRefreshBinding
import app.graphql.TaldaVanToolsQuery
import app.vehicle.ui.CommunityListViewModel
import app.vehicle.ui.VehicleRefreshListener
import app.vehicle.ui.WebBackKeyListener
import app.vehicle.ui.WebRefreshListener
import app.main.util.flow.ext.catchError
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.taldavan.R
import com.taldavan.manager.TeslaManager
import com.taldavan.ui.activity.MainActivity
import com.taldavan.ui.activity.MainViewModel
import com.taldavan.ui.activity.login.LoginActivity
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import com.taldavan.ext.toFlow

class VehicleDefaultFragment : BaseFragment<CommunityListViewModel, WebRefreshBinding>(CommunityListViewModel::class, R.layout.fragment_vehicle_default) {
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so first access throws if this fragment is not hosted inside
     * another fragment.
     */
    private val parentVM: VehicleContainerViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )

    /**
     * Held weakly so this fragment does not keep the callback alive; if it has been collected, an
     * accepted privacy result is dropped without notice.
     */
    internal var privacyListener: WeakReference<PrivacyCallback>? = null

    /**
     * Lazy because dataBinding is only usable once the view is bound; it is first read in
     * initView.
     */
    private val mWebClient by lazy {
        object : BridgeWebViewClient(dataBinding.webview) {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Ends the loading state: the WebView becomes visible and both the progress bar
                // and the pull-to-refresh spinner stop.
                dataBinding.webview.visibility = View.VISIBLE
                dataBinding.progress.visibility = View.GONE
                dataBinding.refresh.isRefreshing = false
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: CommunityListViewModel,
        dataBinding: WebRefreshBinding,
    ) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        dataBinding.progress.visibility = View.VISIBLE
        // Registered before loadUrl so the page can call "bindVehicle" as soon as it starts
        // running.
        dataBinding.webview.registerHandler("bindVehicle", VehicleRefreshListener(this))
        dataBinding.refresh.setOnRefreshListener(
            WebRefreshListener(dataBinding)
        )
        dataBinding.webview.webViewClient = mWebClient
        dataBinding.webview.setOnKeyListener(WebBackKeyListener(dataBinding))
        dataBinding.webview.loadUrl("https://www.carhub.example/vehicle/")
    }

    override fun onDataBindingConfig(dataBinding: WebRefreshBinding) {
        dataBinding.callback = ClickHandler()
        dataBinding.appInfo = viewModel
    }

    override fun observeViewModel(viewModel: CommunityListViewModel) {
        super.observeViewModel(viewModel)
        TeslaManager.instance.syncToken()
        catchError(TaldaVanToolsQuery().toFlow()) {
            // load errors are ignored here
        }.asLiveData().observe(this) {
            // Keeps only non-null entries that do not require certification, e.g. [a, null, b with
            // requireCertified=true] becomes [a]; a null response, tools or conf sets items to
            // null rather than an empty list.
            viewModel.items.value = it?.taldavanTools?.conf
                ?.filter { c -> c != null && !c.requireCertified }
                ?.toList()
        }
    }

    /**
     * The should argument is ignored: every call shows the auth-needed toast and opens
     * LoginActivity.
     */
    override fun checkLogin(should: Boolean) {
        ShowToast.show(getString(R.string.action_need_auth_message))
        startActivity(
            Intent(
                requireContext(),
                LoginActivity::class.java
            )
        )
    }

    fun verifyCar() {
        // Runs on lifecycleScope, so the verification is cancelled if the fragment is destroyed.
        lifecycleScope.launch(block = VehicleDefaultFragmentVerifyCarClosure(this))
    }

    interface PrivacyCallback {
        fun onPrivacyAccepted()
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    inner class ClickHandler {
        /**
         * Exposes the outer fragment so closure classes in other files can reach it.
         */
        internal val fragment: VehicleDefaultFragment
            get() = this@VehicleDefaultFragment

        fun showBindWechat() {
            lifecycleScope.launch(block = VehicleDefaultFragmentClickShowBindWechatClosure(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as lifecycle owner, so results are delivered
        // once it is started; a missing "result" key reads as false.
        childFragmentManager.setFragmentResultListener(
            "vehicle-bind-privacy-policy",
            this
        ) { _, bundle ->
            if (bundle.getBoolean("result")) {
                privacyListener?.get()?.onPrivacyAccepted()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A one-shot trigger: clearing the flag after verifyCar makes later resumes skip
        // verification until the flag is set again.
        if (MainActivity.isInitialized) {
            verifyCar()
            MainActivity.isInitialized = false
        }
    }

}
