package com.taldavan.pojo

import com.blankj.utilcode.util.ToastUtils

object TeslaToolItemHandleClickClosure2 : (String) -> Unit {

    override fun invoke(msg: String) {
        // Requested as an error toast at the top, but only the text reaches the toast.
        try {
            // Failures while showing the toast are only logged so the caller never crashes.
            ToastUtils.showShort(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
