/*
 * Shows the account-cancellation terms page in a web view, under a toolbar whose navigation button
 * closes the screen.
 */
package com.taldavan.ui.activity.setting

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import app.databinding.WebPageBinding4
import androidx.lifecycle.MutableLiveData

/**
 * 注销提示
 *
 */
class CancellationTipActivity : BaseMVVMActivity<CancellationTipActivity.CancellationTipViewModel, WebPageBinding4>(R.layout.activity_cancellation_tip) {
    class CancellationTipViewModel(application: Application) : BaseViewModel(application) {
        init {
            MutableLiveData<Any>()
        }
    }

    /**
     * viewModels keeps the same instance across configuration changes, and the override below only
     * returns it.
     */
    private val viewModelDelegate by viewModels<CancellationTipViewModel>()
    override val viewModel: CancellationTipViewModel
        get() = viewModelDelegate

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // supportFinishAfterTransition finishes the activity and runs a shared-element return
        // transition if one was set up.
        dataBinding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                supportFinishAfterTransition()
            }
        })
        // Loads a fixed remote page. All of its content comes from the server, and nothing is
        // passed in by the caller.
        dataBinding.webView.loadUrl("https://www.community.example/terms/cancel_account/")
    }

    override fun onCreateObserver(viewModel: CancellationTipViewModel) {
        super.onCreateObserver(viewModel)
    }

    override fun onDataBindingConfig(dataBinding: WebPageBinding4) {
        super.onDataBindingConfig(dataBinding)
    }

}
