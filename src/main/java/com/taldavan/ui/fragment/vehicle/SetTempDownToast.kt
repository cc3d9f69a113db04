/*
 * Shows each message it gets as a short toast; clickSetTempDown passes it to changeTemperature.
 */
package com.taldavan.ui.fragment.vehicle

import com.blankj.utilcode.util.ToastUtils

internal object SetTempDownToast : (String) -> Unit {
    override fun invoke(it: String) {
        try {
            ToastUtils.showShort(it)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
