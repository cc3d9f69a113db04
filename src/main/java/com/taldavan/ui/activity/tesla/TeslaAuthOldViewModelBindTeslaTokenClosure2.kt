/*
 * Suspend callback that ignores its argument and stores the token under the given email through
 * TeslaManager, then passes the result through flowWithDefault(true) and xtCollect.
 */
package com.taldavan.ui.activity.tesla

import app.core.flow.ext.flowWithDefault
import com.taldavan.manager.TeslaManager
import com.taldavan.network.tesla.TeslaToken
import com.taldavan.ext.xtCollect

class TeslaAuthOldViewModelBindTeslaTokenClosure2(
    private val token: TeslaToken,
    private val email: String
) : suspend (Any?) -> Unit {

    override suspend fun invoke(arg: Any?) {
        TeslaManager.getInstance().storeToken(token, email)
            .flowWithDefault(true).xtCollect()
    }
}
