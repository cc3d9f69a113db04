/*
 * Loads the current user's mobile number through CurrentUserQuery, stores it in
 * mainViewModel.phoneNumber, masks it into the prompt label and then calls sendPhoneCode. If the
 * query fails, it shows a toast and closes the activity. The loading indicator is shown before the
 * query starts.
 */
package com.taldavan.ui.fragment.login

import app.graphql.CurrentUserQuery
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.errorMessage
import com.taldavan.ext.toFlow

class ChangeCellPhoneNumberFragmentQueryCurrentUserClosure(
    private val fragment: ChangeCellPhoneNumberFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * 获取当前用户详情，如果失败了就直接退出页面
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showLoading()
        CurrentUserQuery()
            .toFlow()
            .catch {
                val msg = it.errorMessage("操作失败")
                try {
                    // The toast call is wrapped so that an exception from it cannot stop finish()
                    // below from closing the activity.
                    ToastUtils.showShort(msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragment.requireActivity().finish()
            }
            .xtCollect { onNext ->
                val phone = onNext?.currentUser?.mobilePhoneNumber ?: ""
                fragment.mainViewModel.phoneNumber.value = phone
                val current = fragment.mainViewModel.phoneNumber.value
                if (!current.isNullOrEmpty()) {
                    // Only 11-character numbers are masked, so 12345678901 becomes
                    // 请输入123****8901收到的短信验证码. Other non-empty numbers keep the old label but still
                    // trigger sendPhoneCode.
                    if (current.length == 11) {
                        // 手机号中间四位用 * 隐藏
                        fragment.dataBinding.label.text =
                            "请输入" + current.substring(0, 3) + "****" + current.substring(7, 11) + "收到的短信验证码"
                    }
                    fragment.sendPhoneCode()
                }
            }

    }

}
