/*
 * Shows a protocol web page in a bottom sheet. The companion show() builds the dialog, stores the
 * chosen Protocol, listener and bottom-bar flag in fields, then shows it under a fixed tag.
 * onCreateView inflates the binding. onViewCreated reads those fields to load the page, set the
 * title and bottom bar, and route the action button to the listener. onStart hooks the sheet
 * behavior so the sheet stays expanded.
 */
package com.taldavan.ui.fragment.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.imagepreview.BaseBottomSheetDialogFragment
import app.databinding.WebContentBinding
import com.taldavan.ext.onClick
class ProtocolDialog : BaseBottomSheetDialogFragment() {

    /**
     * Each entry pairs the title put in the title view with the address passed to loadUrl.
     */
    enum class Protocol(val title: String, val url: String) {

        APP_USER_PROTOCOL("用户协议", "http://www.community.example/terms/user_policy"),

        APP_USER_PROTOCOL2("隐私政策", "https://www.community.example/terms/privacy_policy/"),

        SHARE_CHARGER("充电桩共享协议", "http://www.community.example/terms/share_charger_privacy_policy")

    }

    /**
     * Assigned in onCreateView, which must run before onViewCreated reads it.
     */
    private lateinit var binding: WebContentBinding

    /**
     * When null, no page is loaded and the title falls back to the fixed default text.
     */
    private var protocol: Protocol? = null

    /**
     * The action button only forwards to this listener; when it is null the tap does nothing and
     * the dialog stays open.
     */
    private var listener: OnConfirmListener? = null

    /**
     * False makes the bottom layout INVISIBLE, so it still takes its space in the layout.
     */
    private var showBottomLayout = true

    init {
        bottomOffset = 10
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without a parent because the dialog attaches the root itself.
        return WebContentBinding.inflate(inflater, null, false).also { binding = it }.root
    }

    override fun onStart() {
        super.onStart()
        // Dragging snaps the sheet back to expanded; hiding it closes the dialog
        sheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            webView.webViewClient = ProtocolWebViewClient()
            webView.webChromeClient = ProtocolWebChromeClient()
            // With a null protocol the safe calls skip loading, so the web view stays blank.
            protocol?.url?.let { webView.loadUrl(it) }
            actionButton.onClick {
                // The dialog is passed in so the listener can decide whether to dismiss it.
                listener?.onConfirm(this@ProtocolDialog)
            }
            // Allowing state loss lets this tap close the dialog even after the host has saved its
            // state.
            containerLayout.onClick { dismissAllowingStateLoss() }
            title.text = protocol?.title ?: "示例社区相关协议"
            bottomlayout.visibility = if (showBottomLayout) View.VISIBLE else View.INVISIBLE
        }
    }

    companion object {
        fun show(
            manager: FragmentManager,
            protocol: Protocol,
            listener: OnConfirmListener,
            showBottomLayout: Boolean
        ) {
            // The fields are set before show(), so they are in place when onViewCreated reads
            // them.
            ProtocolDialog().apply {
                this.protocol = protocol
                this.listener = listener
                this.showBottomLayout = showBottomLayout
            }.show(manager, "xt-protocol")
        }
    }

    interface OnConfirmListener {

        fun onConfirm(fragment: ProtocolDialog)
    }
}
