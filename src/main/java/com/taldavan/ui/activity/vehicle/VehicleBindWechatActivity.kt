/*
 * Shows a screen that runs a QR code flow from the view model, copies the title text to the
 * clipboard, and unbinds all bound accounts after a confirmation dialog. initView sets up the
 * toolbar, title and back button listeners, then starts loadQRCode. Both flows are collected in
 * lifecycleScope, so collection stops when the activity is destroyed. A QR code failure opens a
 * dialog whose retry button calls loadQRCode again, which starts a new collection.
 */
package com.taldavan.ui.activity.vehicle

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.log.core.util.Logger
import app.databinding.SendLocationBinding
import app.databinding.ToolbarCoordinatorBinding
import app.main.ui.widget.snackbar.applyLayoutStyle
import app.main.ui.widget.snackbar.applyTextStyle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.taldavan.R
import com.taldavan.ui.activity.BaseMVVMActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith
import com.blankj.utilcode.util.Utils

class VehicleBindWechatActivity : BaseMVVMActivity<VehicleBindWechatViewModel, ToolbarCoordinatorBinding>(R.layout.activity_vehicle_bind_wechat) {

    override val viewModel: VehicleBindWechatViewModel by viewModels()

    override fun onDataBindingConfig(dataBinding: ToolbarCoordinatorBinding) {
        super.onDataBindingConfig(dataBinding)
        (dataBinding as SendLocationBinding).setViewModel(viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.toolbar.setNavigationOnClickListener { supportFinishAfterTransition() }

        dataBinding.titleText.setOnClickListener { view ->
            val value = (view as TextView).text
            // Only text starting with "wx." is copied to the clipboard
            if (value.startsWith("wx.")) {
                // The clipboard service is taken from the application context that Utils.getApp
                // returns, not from the activity.
                val cm = Utils.getApp()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("text", value))
                // The snackbar is anchored on rootLayout. This path passes false to applyStyle,
                // while the unbind failure path passes true.
                makeSnackbar(R.string.copy_succeed, dataBinding.rootLayout).showWith {
                    applyStyle(false)
                    applyTextStyle()
                    applyLayoutStyle()
                }
            }
        }

        dataBinding.backButton.setOnClickListener {
            MaterialAlertDialogBuilder(this)
                .setTitle("是否确定解除所有绑定？")
                .setMessage("此操作将解除所有已绑定的微信帐号。")
                .setPositiveButton(R.string.confirm_text) { _, _ ->
                    lifecycleScope.launch {
                        // The loading indicator goes up before the request. The finally block
                        // takes it down whether the flow completes, its error is caught, or the
                        // coroutine is cancelled.
                        showLoading()
                        try {
                            viewModel.unbind()
                                .catch {
                                    makeSnackbar(R.string.request_failed, dataBinding.rootLayout).showWith {
                                        applyStyle(true)
                                    }
                                }.collect()
                        } finally {
                            dismissLoading()
                        }
                    }
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
                .show()
        }

        // loadQRCode is started only after every listener has been attached.
        loadQRCode()
    }

    private fun loadQRCode() {
        lifecycleScope.launch {
            // Emitted values are discarded here. This collection only runs the flow and reports
            // its failure, which is logged and then shown in a dialog.
            viewModel.qrCodeFlow.catch {
                Logger.error("query xtss_device wechat QRCode failed: $it")
                // Retry calls loadQRCode again and launches a fresh coroutine. Close finishes the
                // activity.
                MaterialAlertDialogBuilder(this@VehicleBindWechatActivity)
                    .setMessage(R.string.error_request_failed)
                    .setPositiveButton(R.string.retry) { _, _ ->
                        loadQRCode()
                    }
                    .setNegativeButton(R.string.title_close) { _, _ ->
                        supportFinishAfterTransition()
                    }
                    .show()
            }.collect()
        }
    }

}
