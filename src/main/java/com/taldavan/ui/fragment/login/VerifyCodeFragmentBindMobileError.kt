/*
 * Reports a failed phone binding by hiding the keyboard and loading, then showing the error's
 * message or a fallback text before calling onErrorConfirmed.
 */
package com.taldavan.ui.fragment.login

import com.taldavan.pojo.error.AppError
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 绑定手机发生异常
 */
internal suspend fun VerifyCodeFragment.handleBindMobileError(
    e: AppError
) {
    KeyboardUtils.hideSoftInput(requireActivity())
    dismissLoading()
    showErrorDialog(message = if (e.message.isNullOrEmpty()) "绑定失败" else e.message!!) {
        onErrorConfirmed()
    }
}
