/*
 * Shows the about screen. It binds AboutViewModel into the layout and sends clicks on four views
 * to AboutClickListener, each with an integer code that the listener turns into an action.
 */
package com.taldavan.ui.activity.setting

import android.os.Bundle

import androidx.activity.viewModels

import app.databinding.AboutBinding

import com.taldavan.R
import com.taldavan.ui.activity.BaseMVVMActivity

class AboutActivity : BaseMVVMActivity<AboutViewModel, AboutBinding>(R.layout.activity_about) {
    override val viewModel: AboutViewModel by viewModels()

    override fun onDataBindingConfig(dataBinding: AboutBinding) {
        super.onDataBindingConfig(dataBinding)
        // The layout's binding expressions read from this viewModel.
        dataBinding.viewModel = viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Codes 0 to 3 must match the when branches in AboutClickListener, because any other code
        // throws.
        dataBinding.toolbar.setNavigationOnClickListener(AboutClickListener(0, this))
        dataBinding.userProtocolView.setOnClickListener(AboutClickListener(1, this))
        dataBinding.privacyView.setOnClickListener(AboutClickListener(2, this))
        dataBinding.versionText.setOnClickListener(AboutClickListener(3, this))
    }
}
