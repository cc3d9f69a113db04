package com.taldavan.ui.activity.login

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.main.common.widget.state.AgreementState
import app.graphql.BindMobilePhoneBySmsMutation
import app.login.UserMergeDialog
import com.taldavan.ext.xtCollect
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.error.AppError
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import com.taldavan.ext.requestFlow

class MobileLoginViewModel2(application: Application) : BaseViewModel(application) {

    //是否展示语音验证码
    val smsCodeType by lazy {
        MutableLiveData<String>()
    }

    //手机号
    var phoneNumber = MutableLiveData<String>()

    //国家区号
    var countryCode = MutableLiveData("+86")

    var agreement = AgreementState()

    val clearInput by lazy {
        MutableLiveData<Boolean>()
    }

    var smsCode = ""
    var lastPhone = ""

    /**
     * This flow is cold, so nothing is sent until it is collected.
     */
    fun doBindMobilePhone(
        fragmentManager: FragmentManager,
    ) = flow {
        requestFlow(
            BindMobilePhoneBySmsMutation(
                countryCode.value + phoneNumber.value,
                agreement.value
            )
        ).xtCollect {
            // A null response or a null isBound both surface as the same bind failure.
            val bindMobilePhoneBySms =
                it?.bindMobilePhoneBySms ?: throw AppError("绑定失败!")

            val isBound = bindMobilePhoneBySms.isBound
                ?: throw AppError("绑定失败!")

            if (!isBound) {
                UserMergeDialog().apply {
                    data = bindMobilePhoneBySms
                    onConfirm = { dialog, id ->

                    }
                }.show(
                    fragmentManager, "taldavan_user_merge"
                )

                // Throwing after the merge dialog is shown ends the flow, so auth info is never
                // updated and nothing is emitted while accounts conflict.
                throw AppError("存在多个帐号!")
            }

            AuthManager.getInstance().updateAuthInfo {
                // The stored number is the same concatenation sent in the mutation, e.g. "+86" +
                // "13800000000" gives "+8613800000000".
                it.mobilePhoneNumber = countryCode.value + phoneNumber.value
                it
            }.xtCollect {
                emit(it)
            }

            //成功后同步一次用户信息
            AuthManager.getInstance().syncUserInfo(2L).catch {
                it.printStackTrace()
            }.collect()
        }
    }
}
