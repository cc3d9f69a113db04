/*
 * Maps each WeChat login response to an AuthInfo for the downstream collector. It throws
 * AppError.authFailed() as soon as the login result, session token, user or user id is absent.
 */
package com.taldavan.ui.activity.login

import app.graphql.LoginByWechatMutation
import com.taldavan.pojo.AuthInfo
import com.taldavan.pojo.error.AppError
import kotlinx.coroutines.flow.FlowCollector

class AuthWXCodeMappedCollector(
    private val collector: FlowCollector<AuthInfo>,
    outer: LoginViewModelAuthWXCodeInlinedMapClosure
) : FlowCollector<LoginByWechatMutation.Data?> {
    override suspend fun emit(value: LoginByWechatMutation.Data?) {
        val it = value?.loginByWechatMobileApp ?: throw AppError.authFailed()
        val sessionToken = it.sessionToken
        // isNullOrEmpty treats an empty token the same as a null one.
        if (sessionToken.isNullOrEmpty()) {
            throw AppError.authFailed()
        }
        val user = it.user ?: throw AppError.authFailed()
        val userId = user.objectId
        // An empty id fails the same way as a missing user.
        if (userId.isNullOrEmpty()) throw AppError.authFailed()
        // Absent flags get defaults: newbie becomes false and profile-filled becomes true.
        val isNewbie = it.isNewbie ?: false
        val isProfileFilled = user.isProfileFilled ?: true
        collector.emit(AuthInfo(
            sessionToken, isNewbie,
            userId, user.avatarUrl, user.nickname,
            user.mobilePhoneNumber, isProfileFilled
        ))
    }
}
