package com.taldavan.ui.activity.login

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.core.data.livedata.StringLiveData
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
import app.graphql.LoginBySmsMutation
import app.graphql.UpdateMobilePhoneBySmsMutation
import com.taldavan.ext.flow.saveAndSyncUserInfo
import com.taldavan.pojo.AuthInfo
import com.taldavan.ui.fragment.login.UncertainState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class MobileLoginViewModel2(application: Application) : BaseViewModel(application) {

    //是否展示语音验证码
    val smsCodeType by lazy {
        MutableLiveData<String>()
    }

    //手机号
    @JvmField var phoneNumber = MutableLiveData<String>()

    //国家区号
    @JvmField var countryCode = MutableLiveData("+86")

    @JvmField var agreement = StringLiveData()

    val clearInput by lazy {
        MutableLiveData<Boolean>()
    }

    var smsCode = ""
    var lastPhone: String? = ""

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
                    onConfirm = { id ->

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

    /**
     * Sends the SMS code to the phone number; emits true once the server has sent it.
     */
    fun sendSMS(checkExisted: Boolean): Flow<Boolean> = flow(MobileLoginViewModel2SendSMSClosure(this, checkExisted))

    /**
     * Signs in with the phone number and the code typed, then saves the session and syncs the
     * user.
     */
    suspend fun login(): UncertainState<AuthInfo> = uncertain {
        val authInfo = MobileLoginViewModel2DoLoginBySMSInlinedMapClosure(
            requestFlow(LoginBySmsMutation(countryCode.value + phoneNumber.value, agreement.value))
        ).first()
        saveAndSyncUserInfo(authInfo)
        authInfo
    }

    /**
     * Binds the phone number to the account signed in with WeChat; a second account on the
     * number opens the merge dialog in [fragmentManager].
     */
    suspend fun wechatLogin(fragmentManager: FragmentManager): UncertainState<AuthInfo> = uncertain {
        doBindMobilePhone(fragmentManager).firstOrNull() ?: throw AppError("绑定失败!")
    }

    /**
     * Moves the account to the new phone number, checked by the code sent to it.
     */
    suspend fun updatePhoneNumber(verifyId: String?, newPhoneNumber: String?): UncertainState<Boolean> = uncertain {
        val data = requestFlow(UpdateMobilePhoneBySmsMutation(newPhoneNumber ?: "", agreement.value, verifyId ?: "")).first()
        if (data?.updateMobilePhoneBySms?.isOk != true) throw AppError("更换手机号失败!")
        true
    }

    private suspend fun <T> uncertain(block: suspend () -> T): UncertainState<T> = try {
        UncertainState.Success(block())
    } catch (e: Exception) {
        UncertainState.Error(e)
    } catch (e: AppError) {
        // The requests fail with AppError, a Throwable: its message is the server's, shown in the error dialog.
        UncertainState.Error(e)
    }
}
