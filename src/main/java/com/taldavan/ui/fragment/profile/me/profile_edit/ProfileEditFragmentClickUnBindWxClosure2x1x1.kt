/*
 * Serves as the catch action of the WeChat unbind flow. The text comes from errorMessage on cause,
 * and showSnackbar shows it on rootLayout with ProfileEditFragmentWxLauncherClosure1x2 applied.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.errorMessage
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar

/**
 * Failure of the WeChat unbind: the error (or a fixed text) is shown in an error-styled snackbar.
 */
class ProfileEditFragmentClickUnBindWxClosure2x1x1(
    private val click: ProfileEditFragment.Click
) : suspend (FlowCollector<Boolean>, Throwable) -> Unit {

    /**
     * The collector is never used, so nothing is emitted after a failure and the flow simply
     * completes.
     */
    override suspend fun invoke(collector: FlowCollector<Boolean>, cause: Throwable) {
        val message = cause.errorMessage("解除绑定失败")
        showSnackbar(makeSnackbar(message, click.fragment.dataBinding.rootLayout), ProfileEditFragmentWxLauncherClosure1x2)
    }
}
