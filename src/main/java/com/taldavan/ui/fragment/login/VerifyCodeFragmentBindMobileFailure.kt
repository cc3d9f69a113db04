/*
 * Reports a login failure by dismissing loading and the keyboard, then showing an error dialog
 * whose confirmation calls onErrorConfirmed.
 */
package com.taldavan.ui.fragment.login

import com.taldavan.R
import com.taldavan.pojo.error.AppError
import com.blankj.utilcode.util.KeyboardUtils
import com.taldavan.ext.errorMessage

/**
 * 登录发生错误
 */
internal suspend fun VerifyCodeFragment.handleBindMobileFailure(
    e: AppError
) {
    dismissLoading()
    KeyboardUtils.hideSoftInput(requireActivity())
    // Only response errors may show their own message; any other error uses the generic
    // login-failed text, which errorMessage then receives.
    val message = if (e.isResponseError()) {
        e.message ?: getString(R.string.login_failed)
    } else {
        getString(R.string.login_failed)
    }
    showErrorDialog(message = e.errorMessage(message)) {
        onErrorConfirmed()
    }
}
