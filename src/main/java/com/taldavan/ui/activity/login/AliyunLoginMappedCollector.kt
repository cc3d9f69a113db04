/*
 * Turns each Aliyun login response into an AuthInfo for the downstream collector. A response with
 * no login result, session token or user id is rejected with an AppError, so nothing is emitted.
 */
package com.taldavan.ui.activity.login

import app.graphql.LoginByAliyunMutation
import com.taldavan.pojo.AuthInfo
import com.taldavan.pojo.error.AppError
import kotlinx.coroutines.flow.FlowCollector

class AliyunLoginMappedCollector(
    private val collector: FlowCollector<AuthInfo>,
    outer: LoginViewModelDoLoginByAliyunInlinedMapClosure
) : FlowCollector<LoginByAliyunMutation.Data?> {
    override suspend fun emit(value: LoginByAliyunMutation.Data?) {
        val it = value?.loginByAliyun
        val sessionToken = it?.sessionToken
        val user = it?.user
        val objectId = user?.objectId
        // Empty strings count as missing, so a blank token or id fails the same way as null.
        if (it == null || sessionToken.isNullOrEmpty() || objectId.isNullOrEmpty()) throw AppError(
            "Response Error",
            code = 799008
        )
        // A missing newbie flag defaults to false, while a missing profile-filled flag defaults to
        // true.
        val isNewbie = it.isNewbie ?: false
        collector.emit(
            AuthInfo(
                sessionToken, isNewbie, objectId,
                user!!.avatarUrl,
                user.nickname, user.mobilePhoneNumber,
                user.isProfileFilled ?: true
            )
        )
    }

}
