/*
 * Shows a full-screen page that hosts VehicleRouteHistoryFragment under a custom action bar drawn
 * behind a transparent status bar. The "isRoute" intent extra drives both the title shown and the
 * argument passed to the fragment, so one screen serves both record types.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.ext.statusBarHeight
import android.app.Application
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.add
import androidx.fragment.app.commit
import app.databinding.ContainerFragmentBinding
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity

class VehicleRouteHistoryActivity :
    BaseMVVMActivity<VehicleRouteHistoryActivity.RouteHistoryViewModel, ContainerFragmentBinding>(
        R.layout.vehicle_route_history_activity
    ) {

    /**
     * Lazily created, activity-scoped view model; the viewModel override returns this same
     * instance to the base class.
     */
    private val routeHistoryViewModel by viewModels<RouteHistoryViewModel>()

    private var isRoute = true

    override fun isDecorViewPadding() = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)
        // Top padding comes from this.statusBarHeight(), so the action bar starts below whatever height that
        // returns rather than under the screen top.
        dataBinding.actionLayout.setPadding(0, this.statusBarHeight(), 0, 0)
        // Defaults to true when the extra is missing.
        isRoute = intent.getBooleanExtra("isRoute", true)
        dataBinding.fragmentContainer.bringToFront()
        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy in the container.
        if (savedInstanceState == null) supportFragmentManager.commit {
            add<VehicleRouteHistoryFragment>(R.id.container, args = bundleOf("isRoute" to isRoute), tag = "vehicle-route-history")
        }
        dataBinding.iconView.setOnClickListener { finish() }
        // Chooses between two fixed titles from the same flag that was passed to the fragment.
        dataBinding.title.text = if (isRoute) "驰行 · 行程记录" else "驰行 · 充电记录"
    }

    override val viewModel: RouteHistoryViewModel

        get() = routeHistoryViewModel

    /**
     * Adds nothing beyond the base observer setup.
     */
    override fun onCreateObserver(viewModel: RouteHistoryViewModel) {
        super.onCreateObserver(viewModel)
    }


    class RouteHistoryViewModel(application: Application) : BaseViewModel(application)
}
