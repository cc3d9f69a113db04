/*
 * Shows a short toast with a fixed failure text when a captcha refresh fails, and prints the stack
 * trace if showing the toast itself throws.
 */
package com.taldavan.ui.fragment.login

import com.blankj.utilcode.util.ToastUtils
import com.taldavan.utils.ShowToast

class RefreshCodeErrorHandler {
    fun handle() {
        // 错误提示：顶部显示
        val type = ShowToast.Type.ERROR
        val gravity = ShowToast.Gravity.TOP
        try {
            val defaultType = ShowToast.Type.Default
            val defaultGravity = ShowToast.Gravity.Bottom
            // The text is fixed, so the cause of the failure is never shown.
            ToastUtils.showShort("获取失败，请重试")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
