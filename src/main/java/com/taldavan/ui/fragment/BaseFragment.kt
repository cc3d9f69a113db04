/*
 * Base fragment that adds shared UI behaviour on top of a view-model and data-binding fragment: a
 * loading popup created on demand, toasts for view-model messages, keyboard hiding on pause, and
 * navigation or login requests passed to a callback set from outside. invokeActionWithAuthInfo
 * hands an action to AuthManager, which runs it on the main thread when auth info exists and
 * otherwise asks for login and shows a toast. showNetworkError fills an adapter's empty view with
 * an error tip and a retry handler.
 */
package com.taldavan.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.core.base.fragment.BaseVmDbFragment
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.AuthInfo
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.view.WaitProgressView
import com.taldavan.utils.ShowToast
import app.ui.agreement.CommunityCallback
import app.ui.nav.NavigationCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass
import com.taldavan.ext.hideKeyboard
import com.taldavan.ext.showEmpty

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding>(
        vmClass: KClass<VM>, layoutId: Int
) : BaseVmDbFragment<VM, DB>(vmClass, layoutId) {

    /**
     * Set from outside; while it is null, navigateBack and checkLogin do nothing.
     */
    var navigationListener: NavigationCallback? = null
    var baseHelper: CommunityCallback? = null
    var loadingView: WaitProgressView? = null

    override fun onPause() {
        super.onPause()
        hideKeyboard(activity)
    }

    override fun showLoading(message: String) {
        // The popup is created on the first call and then reused, so later calls only change its
        // text.
        if (loadingView == null) {
            loadingView = WaitProgressView(requireContext())
        }
        loadingView?.apply {
            setLoadingText(message)
            showPopupWindow()
        }
    }

    override fun dismissLoading() {
        loadingView?.apply {
            // Checking isShowing makes repeated calls harmless, and nothing happens before the
            // first showLoading.
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun observeViewModel(viewModel: VM) {
        // The fragment itself is the lifecycle owner; null or empty messages are skipped so that
        // clearing the message shows no toast.
        viewModel.messageData.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                return@Observer
            }
            ShowToast.show(it)
        })
    }

    fun navigateBack() {
        navigationListener?.onNavigationClick(this)
    }

    open fun checkLogin(afterLogin: Boolean) {
        navigationListener?.requireLogin(afterLogin)
    }

    /**
     * Runs [action] on the main thread with the current auth info; without auth info,
     * asks for login and shows a hint instead.
     */
    open suspend fun invokeActionWithAuthInfo(showInfo: Boolean = true, action: suspend (authInfo: AuthInfo) -> Unit) {
        // Returns early when the fragment is not attached, since getString needs a host.
        if (!isAdded) return
        val manager = AuthManager.getInstance()
        manager.runWithAuthInfo({
            val authInfo = this
            // Switches to the main thread so action can touch views, whatever thread runWithAuthInfo
            // calls back on.
            withContext(Dispatchers.Main) {
                action(authInfo)
            }
        }, {
            // showInfo is passed on as checkLogin's afterLogin flag, and subclasses may override
            // checkLogin.
            checkLogin(showInfo)
            val message = getString(R.string.action_need_auth_message)
            // An exception from the toast is only printed, so it does not propagate out of this
            // callback.
            try {
                ToastUtils.showShort(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    fun <T, VH : BaseViewHolder> showNetworkError(
        adapter: BaseQuickAdapter<T, VH>,
        error: String? = null,
        onRetry: BaseQuickAdapter<T, VH>.(View) -> Unit = {}
    ) {
        // A null error falls back to the no-network string, while an empty string is shown as
        // given.
        val tip = error ?: getString(R.string.error_no_network)
        adapter.showEmpty(tip, "lottie/no_network.zip", onRetry)
    }
}
