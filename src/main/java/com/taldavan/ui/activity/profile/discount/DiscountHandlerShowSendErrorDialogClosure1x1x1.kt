/*
 * Shows the given text as a short toast, printing the stack trace if that throws.
 */
package com.taldavan.ui.activity.profile.discount

import com.blankj.utilcode.util.ToastUtils

object DiscountHandlerShowSendErrorDialogClosure1x1x1 : (String) -> Unit {
    override fun invoke(p1: String) {
        try {
            ToastUtils.showShort(p1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
