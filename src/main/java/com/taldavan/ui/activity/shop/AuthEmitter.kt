/*
 * Bridges a login mutation result into the shop web session: each emitted value, possibly null,
 * calls YouzanSDK.yzlogin with the cached user id and avatar URL, and YzLoginCallbackImpl receives
 * that value.
 */
package com.taldavan.ui.activity.shop

import app.graphql.LoginOrRigsterYZMutation
import com.taldavan.manager.AuthManager
import com.youzan.androidsdk.YouzanSDK
import kotlinx.coroutines.flow.FlowCollector

class AuthEmitter(private val activity: YouZanDetailActivity) :
    FlowCollector<LoginOrRigsterYZMutation.Data?> {
    override suspend fun emit(value: LoginOrRigsterYZMutation.Data?) {
        YouzanSDK.yzlogin(
            AuthManager.getInstance().cachedAuthInfo?.userId,
            AuthManager.getInstance().cachedAuthInfo?.avatarUrl,
            "",
            "",
            "",
            YzLoginCallbackImpl(value, activity)
        )
    }

}
