/*
 * Shows a message as a short toast through ToastUtils. The three-argument overload forwards to the
 * four-argument show with isLong set to false.
 */
package com.taldavan.utils

import com.blankj.utilcode.util.ToastUtils

class ShowToast {
    companion object {
        fun show(
            msg: String,
            type: Type = Type.Default,
            isLong: Boolean = false,
            gravity: Gravity = Gravity.Bottom
        ) {
            // Any exception raised while showing the toast is printed and swallowed, so callers
            // never see the failure.
            try {
                ToastUtils.showShort(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun show(msg: String, type: Type, gravity: Gravity) = show(msg, type, false, gravity)
    }

    /**
     * 显示位置
     * Bottom->底部
     * TOP->顶部
     */
    enum class Gravity(val value: Int) {
        TOP(42),
        Bottom(-1)
    }

    /**
     * 展示类型
     * SUCCESS->成功
     * ERROR->失败
     * Warning->警告
     * Default->默认
     */
    enum class Type {
        SUCCESS,
        ERROR,
        Warning,
        Default,
    }
}
