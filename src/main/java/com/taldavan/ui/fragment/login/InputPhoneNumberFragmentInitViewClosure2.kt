/*
 * Turns each new text value into the state of the verification-code button: it is enabled and
 * given the first color only while the text is non-empty.
 */
package com.taldavan.ui.fragment.login

import android.content.res.ColorStateList
import android.graphics.Color
import app.databinding.PhoneLoginBinding

// 这个类只负责最终的UI更新。
class InputPhoneNumberFragmentInitViewClosure2(private val dataBinding: PhoneLoginBinding) : (String) -> Unit {
    override fun invoke(it: String) {
        // An empty string disables the button, and any other string enables it, even one that is
        // only spaces.
        dataBinding.phoneVerificationCodeButton.isEnabled = it.isNotEmpty()
        // 动态切换背景颜色
        dataBinding.phoneVerificationCodeButton.backgroundTintList = ColorStateList.valueOf(
            if (it.isNotEmpty()) Color.parseColor("#E60033") else Color.parseColor("#7D8084"))
    }
}
