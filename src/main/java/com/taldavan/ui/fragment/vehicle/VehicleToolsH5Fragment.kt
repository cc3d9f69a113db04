package com.taldavan.ui.fragment.vehicle

import android.content.DialogInterface
import android.view.View
import android.webkit.WebChromeClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import app.network.HttpRequestManager
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.XTDeviceQRCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.log.core.util.Logger

class VehicleToolsH5Fragment: Fragment() {

    class SessionTokenCallback(val kind: kotlin.Int) : BridgeHandler {
        override fun handler(data: String?, function: CallBackFunction) {
            when (kind) {
                0 -> function.onCallBack(AuthManager.getInstance().authInfo.value?.sessionToken)
                else -> {} // NO_OP
            }
        }
        companion object {
            val TOKEN_PROVIDER = SessionTokenCallback(0)
            val NO_OP = SessionTokenCallback(1)
        }
    }

    class ChromeClient: WebChromeClient() {
    }

    private class VehicleBindWechatViewModel: ViewModel() {

        val link = liveData {
            queryQRCodeUrlFlow.collectLatest { emit(it.linkUrl()) }
        }

        val queryQRCodeUrlFlow: Flow<XTDeviceQRCode> =
            suspend { HttpRequestManager.getInstance().apiService.getDeviceQrCode() }.asFlow()

        /** Unbinds the device, then queries the QR code again. */
        fun unbind() = suspend { HttpRequestManager.getInstance().apiService.unbindDevice() }.asFlow()
            .onEach { queryQRCodeUrlFlow.collect() }

    }

    private val viewModel by activityViewModels<VehicleBindWechatViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return VehicleBindWechatViewModel() as T
            }
        }
    }

    private fun loadQRCode() {
        lifecycleScope.launch {
            viewModel.queryQRCodeUrlFlow.catch {
                Logger.error("query xtss_device wechat QRCode failed: $it")
                MaterialAlertDialogBuilder(requireContext() ?: return@catch)
                    .setMessage(R.string.error_request_failed)
                    .setPositiveButton(R.string.retry) { _, _ ->
                        loadQRCode()
                    }
                    .setNegativeButton(R.string.title_close, NoOpDialogClickListener)
                    .show()
            }.collect()
        }
    }

    object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {}
    }

    object NoOpDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {}
    }

}
