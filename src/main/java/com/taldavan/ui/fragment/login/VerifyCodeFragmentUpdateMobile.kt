/*
 * Submits the SMS phone-update mutation built from the new number, the view model's agreement
 * value and the verify id, with loading shown until its flow settles. On error, an error dialog
 * appears with an empty confirm action. On success, the change-number screens close, and any
 * result without isOk true shows a short toast instead.
 */
package com.taldavan.ui.fragment.login

import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.xtCollect
import app.common.ActivityStack
import app.graphql.UpdateMobilePhoneBySmsMutation
import com.blankj.utilcode.util.KeyboardUtils
import com.taldavan.ext.flow.catchAppError
import com.taldavan.ext.toFlow

/**
 * 校验验证码并且更新手机号码
 */
internal suspend fun VerifyCodeFragment.updateMobilePhone() {
    showLoading()
    // A missing number or verify id is sent as an empty string rather than stopping the request.
    UpdateMobilePhoneBySmsMutation(
        newPhoneNumber ?: "",
        mobileLoginViewModel.agreement.value,
        verifyId ?: ""
    ).toFlow().catchAppError { err ->
        KeyboardUtils.hideSoftInput(requireActivity())
        dismissLoading()
        showErrorDialog(message = if (err.message.isNullOrEmpty()) "绑定失败" else err.message!!) {}
    }.xtCollect {
        dismissLoading()
        KeyboardUtils.hideSoftInput(requireActivity())
        if (it?.updateMobilePhoneBySms?.isOk == true) {
            ActivityStack.getInstance().finishByAction("TAG_CHANGE_CELL_PHONE_NUMBER")
        } else {
            try {
                ToastUtils.showShort("失败")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
