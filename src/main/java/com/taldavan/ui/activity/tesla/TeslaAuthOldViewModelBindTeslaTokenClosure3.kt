/*
 * Suspend callback that ignores its argument and only asks AuthManager to sync user info with 2L.
 */
package com.taldavan.ui.activity.tesla

import com.taldavan.manager.AuthManager

class TeslaAuthOldViewModelBindTeslaTokenClosure3 : suspend (Any?) -> Unit {

    override suspend fun invoke(arg: Any?) {
        AuthManager.getInstance().syncUserInfo(2L)
    }
}
