/*
 * Shows a web page full-screen inside a dialog, taking the URL and title from the fragment
 * arguments and trying the page's own back history before the dialog closes. Two JavaScript bridge
 * handlers answer page calls: one replies with the current session token, and the other accepts
 * share settings but never replies. A nested view model turns device QR-code requests into
 * LiveData values, and loadQRCode collects its flow in the fragment's lifecycle scope. Setup runs
 * in order: onCreate sets the style, onCreateView sizes the window and inflates the binding, and
 * onViewCreated does the wiring that relies on that binding.
 */
package com.taldavan.ui.fragment.vehicle

import android.annotation.SuppressLint
import android.app.Application
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import app.common.SessionTokenProvider
import app.databinding.VehicleBindWechatBinding
import app.log.core.util.Logger
import app.network.HttpRequestManager
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.XTDeviceQRCode
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class VehicleToolsH5Fragment : DialogFragment() {
    lateinit var dataBinding: VehicleBindWechatBinding
    private val viewModel by viewModels<VehicleBindWechatViewModel>()

    class ChromeClient : WebChromeClient()

    private val chromeClient = ChromeClient()

    /**
     * Every QR-code flow here is cold, so each collection of queryQRCodeUrlFlow sends a new
     * getDeviceQrCode request.
     */
    class VehicleBindWechatViewModel(application: Application) :
        BaseViewModel(application) {
        @JvmField
        val hasBind = MutableLiveData(false)
        private val qrCodeLiveData = MutableLiveData<XTDeviceQRCode>()

        // Emits the loading text first, then linkUrl() of each QR code pushed into qrCodeLiveData;
        // an error upstream is logged and replaced by the failure text.
        private val qrCodeUrlFlow = liveData<String> {
            emit("正在加载...")
            qrCodeLiveData.asFlow().catch {
                Logger.error("query xtss_device wechat QRCode failed: $it")
                this@liveData.emit("加载失败...")
            }.onEach {
                emit(it.linkUrl())
            }.collect()
        }

        init {
            liveData<Boolean?> {
                emit(false)
                qrCodeLiveData.asFlow().onEach {
                    emit(it.hasBind)
                }.collect()
            }
        }

        // The builder block runs only once the LiveData has an active observer, and
        // queryQRCodeUrlFlow is initialized by then; collectLatest drops a pending emit if a newer
        // QR code arrives.
        val link = liveData {
            queryQRCodeUrlFlow.collectLatest { emit(it.linkUrl()) }
        }

        val queryQRCodeUrlFlow: Flow<XTDeviceQRCode> =
            suspend { HttpRequestManager.getInstance().apiService.getDeviceQrCode() }.asFlow()

        /** Unbinds the device, then queries the QR code again. */
        fun unbind() = suspend { HttpRequestManager.getInstance().apiService.unbindDevice() }.asFlow()
            .onEach { queryQRCodeUrlFlow.collect() }

        // flowOn(Dispatchers.Main) keeps the onEach on the main thread, which setting
        // LiveData.value requires.
        val flow =
            //请求二维码
            queryQRCodeUrlFlow.onEach {
                qrCodeLiveData.value = it
            }.flowOn(Dispatchers.Main)
    }

    /**
     * Reveals the web view only after a page has finished loading.
     */
    inner class WebViewClient : android.webkit.WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            dataBinding.webview.visibility = View.VISIBLE
        }
    }

    private val webViewClient = WebViewClient()

    private val defaultValue = "https://tools.example/version/"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.basedialog_anim_style)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The decor padding is cleared and width and height are set to MATCH_PARENT so the dialog
        // fills the screen. The attributes object is assigned back to the window so the change
        // takes effect.
        dialog!!.requestWindowFeature(STYLE_NO_TITLE)
        val window: Window? = dialog!!.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes

        // Inflated with no parent and attachToRoot false; the dialog then hosts the returned root
        // as the fragment view.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_tools_h5_vehicle,
            null,
            false
        )
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.viewModel = viewModel
        // This image acts as a back button: it steps back through the web history first and
        // dismisses the dialog only when there is none.
        dataBinding.qrImage.setOnClickListener {
            if (dataBinding.webview.canGoBack()) {
                dataBinding.webview.goBack()
            } else {
                dismiss()
            }
        }
        dataBinding.webview.settings.apply {
            javaScriptEnabled = true // 启用js
            domStorageEnabled = true
            databaseEnabled = true
            userAgentString = "SampleApp/android"
        }
        // Only a back key-down with web history is consumed; returning false otherwise lets the
        // dialog handle back and close itself.
        dataBinding.webview.setOnKeyListener { _, keyCode, event ->
            var result = false
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> if (dataBinding.webview.canGoBack()) {
                        dataBinding.webview.goBack()
                        result = true
                    }
                }
            }
            result
        }
        dataBinding.closeImage.setOnClickListener { dismiss() }
        // If the argument is absent, defaultValue is used.
        val url = requireArguments().getString("url", defaultValue)
        val title = requireArguments().getString("title", defaultValue)
        dataBinding.title.text = title
        Logger.info("loadUrl : $url")
        dataBinding.webview.loadUrl(url)
        // Only a page of the tool's own site gets the token.
        dataBinding.webview.registerHandler("getUserToken", SessionTokenProvider.forPage(dataBinding.webview, setOf(Uri.parse(url).host), SessionTokenCallback.TOKEN_PROVIDER))
        // The NO_OP handler never invokes the callback, so the page's call gets no answer.
        dataBinding.webview.registerHandler("setMenuShareParam", SessionTokenCallback.NO_OP)
    }

    /**
     * kind picks the behaviour: 0 replies with the session token, which is null when authInfo has
     * no value, and any other value does nothing.
     */
    class SessionTokenCallback(val kind: kotlin.Int) : BridgeHandler {
        override fun handler(data: String?, function: CallBackFunction) {
            when (kind) {
                0 -> function.onCallBack(AuthManager.getInstance().authInfo.value?.sessionToken)
                else -> {} // NO_OP
            }
        }
        companion object {
            /**
             * Shared instances, so handlers are not created anew for each registration.
             */
            val TOKEN_PROVIDER = SessionTokenCallback(0)
            val NO_OP = SessionTokenCallback(1)
        }
    }

    /**
     * Each call launches a new collection, and so a new request, in lifecycleScope, which cancels
     * it when the fragment is destroyed. On failure, the error is logged and an alert offers
     * retry, which calls this method again, or close, which only dismisses the alert.
     */
    private fun loadQRCode() {
        lifecycleScope.launch {
            viewModel.flow.catch {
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

    /**
     * Click listeners that ignore the event, for places where a listener is needed but no action
     * is wanted.
     */
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {}
    }

    object NoOpDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {}
    }
}
