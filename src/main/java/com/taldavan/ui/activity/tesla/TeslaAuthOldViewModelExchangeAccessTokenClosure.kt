/*
 * Suspend call that sends the stored access token, prefixed with "bearer ", as the token argument
 * along with a new TeslaAuthRequest2, and returns teslaService's result untyped.
 */
package com.taldavan.ui.activity.tesla

import app.network.HttpRequestManager
import com.taldavan.network.tesla.TeslaAuthRequest2
import com.taldavan.network.tesla.TeslaToken

class TeslaAuthOldViewModelExchangeAccessTokenClosure(
    private val token: TeslaToken
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = HttpRequestManager.instance.teslaService.requestAuthToken(
        token = "bearer ${token.accessToken}",
        client = TeslaAuthRequest2()
    )
}
