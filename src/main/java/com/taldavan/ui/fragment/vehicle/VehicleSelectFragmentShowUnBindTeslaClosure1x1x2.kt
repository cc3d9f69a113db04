/*
 * Asks AuthManager to sync user info with argument 2, then runs xtCollect on the result; the scope
 * argument is unused.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.manager.AuthManager
import com.taldavan.ext.xtCollect

class VehicleSelectFragmentShowUnBindTeslaClosure1x1x2 : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        AuthManager.getInstance().syncUserInfo(2).also {
            it.xtCollect()
        }
    }


}
