/*
 * Turns each login-by-SMS response from the source flow into an AuthInfo, after checking that the
 * required fields are present. Nothing runs until something collects this flow; that collection
 * then collects the source.
 */
package com.taldavan.ui.activity.login

import com.taldavan.pojo.AuthInfo
import com.taldavan.pojo.error.AppError
import app.graphql.LoginBySmsMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each call to collect collects source again, and it forwards one AuthInfo per response value.
 */
class MobileLoginViewModel2DoLoginBySMSInlinedMapClosure(val source: Flow<LoginBySmsMutation.Data?>) : Flow<AuthInfo> {
    override suspend fun collect(collector: FlowCollector<AuthInfo>) {
        source.collect(object : FlowCollector<LoginBySmsMutation.Data?> {
            override suspend fun emit(value: LoginBySmsMutation.Data?) {
                val data = value?.loginBySms
                val user = data?.user
                val sessionToken = data?.sessionToken
                val objectId = user?.objectId

                // A response without session token or user id is treated as an error
                if (data == null || user == null || sessionToken.isNullOrEmpty() || objectId.isNullOrEmpty()) {
                    // Throwing here stops collection of source and passes the error to whoever
                    // collected this flow, so no AuthInfo is emitted.
                    throw AppError("Response Error", 799008)
                }

                // After the null check, sessionToken and objectId are smart-cast to non-null. A
                // missing isNewbie becomes false, and a missing isProfileFilled becomes true.
                val authInfo = AuthInfo(
                    sessionToken = sessionToken,
                    isNewbie = data.isNewbie ?: false,
                    userId = objectId,
                    avatarUrl = user.avatarUrl,
                    nickname = user.nickname,
                    mobilePhoneNumber = user.mobilePhoneNumber,
                    isProfileFilled = user.isProfileFilled ?: true
                )

                collector.emit(authInfo)
            }
        })
    }
}
