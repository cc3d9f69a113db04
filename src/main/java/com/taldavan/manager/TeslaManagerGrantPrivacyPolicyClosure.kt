/*
 * Wraps the privacy-policy grant request as a suspend function, with the grant flag fixed at
 * construction.
 */
package com.taldavan.manager

import app.network.HttpRequestManager
import com.taldavan.network.requestBody.GrantTeslaBody

class TeslaManagerGrantPrivacyPolicyClosure(private val grant: Boolean) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        HttpRequestManager.getInstance().apiService.grantTesla(
            GrantTeslaBody(grant)
        )
}
