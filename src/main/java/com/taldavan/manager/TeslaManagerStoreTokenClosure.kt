/*
 * Works as a flow body: writes the given token and email into the manager's stored info, then
 * emits the value updateData returns to the collector.
 */
package com.taldavan.manager

import com.taldavan.network.tesla.TeslaToken
import com.taldavan.proto.TeslaInfo
import kotlinx.coroutines.flow.FlowCollector

class TeslaManagerStoreTokenClosure(
    private val manager: TeslaManager,
    private val token: TeslaToken,
    private val email: String
) : suspend (FlowCollector<TeslaInfo>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<TeslaInfo>) {
        try {
            // toBuilder copies every field, so only access token, refresh token, token type and
            // email change; the rest of info and info.auth carries over.
            manager
                .dataStore
                .updateData { info ->
                    info
                        .toBuilder()
                        .setAuth(
                            info.auth
                                .toBuilder()
                                .setAccessToken(token.accessToken)
                                .setRefreshToken(token.refreshToken)
                                .setTokenType(token.tokenType)
                                .build()
                        )
                        .setEmail(email)
                        .build()
                }.also { collector.emit(it) }
        } catch (t: Throwable) {
            // The error is printed and rethrown, so the flow still fails with it, and a
            // CancellationException still cancels.
            t.printStackTrace()
            throw t
        }
    }
}
