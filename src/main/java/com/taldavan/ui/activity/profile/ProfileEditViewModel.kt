/*
 * Derives the display state of a profile editing screen from the user info LiveData of AuthManager
 * and runs the profile update and WeChat bind and unbind requests. The avatar, region, signature
 * and both bound flags follow userInfo. The hint and colour LiveData come from the bound flags
 * through the nested mappers, after repeated values are dropped. The WeChat bind and unbind flows
 * write their result straight into wechatBound, so the hint and colour change at once, until
 * userInfo emits again and overwrites it.
 */
package com.taldavan.ui.activity.profile

import android.app.Application
import androidx.arch.core.util.Function
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.network.requestBody.ProfileRequest
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.taldavan.ext.requestFlow
import com.taldavan.ext.getString
import com.taldavan.ext.toFlow
import app.graphql.BindWechatOauthMutation
import app.graphql.UnbindWechatOauthMutation
import kotlinx.coroutines.flow.onEach

class ProfileEditViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Taken from the AuthManager singleton, so a refresh there, such as the one syncUserInfo
     * starts, feeds every LiveData derived in this class.
     */
    val userInfo = AuthManager.instance.userInfo

    val avatarUrl = MediatorLiveData<String>().apply {
        addSource(userInfo) { value = it?.avatarUrl }
    }

    /**
     * Joins the non-empty parts with a comma and space: province P, an empty city and district D
     * give "P, D". A null user or region gives null.
     */
    val regionText = userInfo.map { userInfo ->
        userInfo?.region?.let { region ->
            ((region.province.takeIf { !it.isNullOrEmpty() }?.let { "$it, " } ?: "") +
                (region.city.takeIf { !it.isNullOrEmpty() }?.let { "$it, " } ?: "") +
                (region.district.takeIf { !it.isNullOrEmpty() } ?: ""))
        }
    }

    /**
     * A null user or a null signature falls back to the hint text, so the view never gets null
     * from here.
     */
    val signature = userInfo.map {
        it?.signature ?: this.getString(R.string.profile_signature_hint)
    }

    /**
     * A MediatorLiveData rather than a map, so the bind and unbind flows can also set it directly.
     * A null user counts as not bound.
     */
    val wechatBound = MediatorLiveData<Boolean>().apply {
        addSource(userInfo) { value = it?.isBindWechat == true }
    }

    val mobileBound = MediatorLiveData<Boolean>().apply {
        addSource(userInfo) { value = it?.isBindMobilePhone == true }
    }

    /**
     * distinctUntilChanged skips recomputing the hint when userInfo emits with an unchanged bound
     * state.
     */
    val wechatBindHint = Transformations.map(
        wechatBound.distinctUntilChanged(),
        BindHintMapper(0, this)
    )

    val mobileBindHint = Transformations.map(
        mobileBound.distinctUntilChanged(),
        BindHintMapper(1, this)
    )

    val wechatBindColor = Transformations.map(
        wechatBound.distinctUntilChanged(),
        ColorMapper(0, this)
    )

    val mobileBindColor = Transformations.map(
        mobileBound.distinctUntilChanged(),
        ColorMapper(1, this)
    )

    /**
     * Errors are only printed. collect() with no action just drives the flow so the sync runs, and
     * it is cancelled along with viewModelScope.
     */
    fun syncUserInfo() {
        viewModelScope.launch {
            AuthManager.instance.syncUserInfo2(2L)
                .catch { err -> err.printStackTrace() }
                .collect()
        }
    }

    fun updateUserProfile(request: ProfileRequest): Flow<Any?> = requestFlow(
        block = ProfileEditViewModelUpdateUserProfileClosure(request)
    )

    /** Binds the WeChat account with the OAuth code; emits whether it is bound now. */
    fun bindWechatOauth(code: String): Flow<Boolean> =
        ProfileEditViewModelBindWechatOauthInlinedMapClosure(BindWechatOauthMutation(code).toFlow())
            .onEach(ProfileEditViewModelBindWechatOauthClosure2(this))

    /** Unbinds the WeChat account; emits whether it was unbound. */
    fun unbindWechatOauth(): Flow<Boolean> =
        ProfileEditViewModelUnbindWechatOauthInlinedMapClosure(UnbindWechatOauthMutation().toFlow())
            .onEach(ProfileEditViewModelUnbindWechatOauthClosure2(this))

    /**
     * Kinds 0 and 1 behave the same: true maps to the already-bound hint and false to the bind
     * hint. target is cast to this view model to read strings, so it must be one.
     */
    class BindHintMapper(private val kind: Int, private val target: Any) : Function<Boolean, String> {
        override fun apply(x: Boolean): String {
            return when (kind) {
                0, 1 -> {
                    val res = if (x) R.string.profile_has_bind_hint else R.string.profile_bind_hint
                    (target as ProfileEditViewModel).getString(res)
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Bound maps to the secondary text colour and unbound to red. The colour is resolved against
     * the view model's app context.
     */
    class ColorMapper(private val kind: Int, private val target: Any) : Function<Boolean, Int> {
        override fun apply(x: Boolean): Int {
            return when (kind) {
                0, 1 -> {
                    val colorRes = if (x) R.color.textSecondaryColor else R.color.colorRed
                    ContextCompat.getColor((target as ProfileEditViewModel).app, colorRes)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
