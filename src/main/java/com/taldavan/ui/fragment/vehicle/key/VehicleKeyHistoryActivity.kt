/*
 * Lists the user's keys on a screen that reloads them every time it resumes. initView attaches the
 * lazily built adapter and closes the screen when the divider is tapped. onResume starts a
 * coroutine tied to the activity lifecycle and asks the view model for keys, then either replaces
 * the adapter's list or shows an empty placeholder. The empty layout gets top padding equal to the
 * status bar inset so its content sits below the status bar.
 */
package com.taldavan.ui.fragment.vehicle.key

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListContainerBinding
import app.base.common.ext.util.bindLifecycle
import app.vehicle.key.adapter.UsingKeyAdapter
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import kotlinx.coroutines.launch
import com.taldavan.ext.showEmpty

class VehicleKeyHistoryActivity : BaseMVVMActivity<VehicleKeyViewModel, ListContainerBinding>(R.layout.activity_vehicle_key_history) {
    override val viewModel: VehicleKeyViewModel by viewModels()

    private val userKeyAdapter: UsingKeyAdapter by lazy {
        UsingKeyAdapter().apply {
            bindLifecycle(this@VehicleKeyHistoryActivity)
            setOnItemClickListener { adapter, view, position ->

            }
        }
    }
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        (dataBinding as ListContainerBinding).recycler.layoutManager = LinearLayoutManager(this)
        (dataBinding as ListContainerBinding).recycler.adapter = userKeyAdapter
        (dataBinding as ListContainerBinding).divider.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // The first callback only shows the placeholder and leaves any earlier rows in place.
            // The second callback handles the returned list.
            viewModel.getUserKey(true, {
                userKeyAdapter.showEmpty("暂无数据")
            }, { userKeyList ->
                if (userKeyList.isNullOrEmpty()) {
                    // Clears old rows before showing the placeholder, so a list that became empty
                    // since the last resume shows no stale keys.
                    userKeyAdapter.setNewInstance(arrayListOf())
                    userKeyAdapter.showEmpty("暂无数据")
                } else {
                    userKeyAdapter.setNewInstance(userKeyList.toMutableList())
                }
            })
        }
    }

    override fun onSetStatusBar() {
        super.onSetStatusBar()
        ViewCompat.setOnApplyWindowInsetsListener((dataBinding as ListContainerBinding).emptyLayout) { view, insets ->
            view.updatePadding(view.paddingLeft, insets.systemWindowInsetTop, view.paddingRight, view.paddingBottom)
            // Returns the insets unchanged so they are still passed on to other views.
            insets
        }
    }

    override fun isDecorViewPadding(): Boolean {
        return false
    }
}
