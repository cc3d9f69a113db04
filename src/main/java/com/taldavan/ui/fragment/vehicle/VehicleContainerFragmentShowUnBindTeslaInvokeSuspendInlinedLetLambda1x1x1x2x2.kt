/*
 * Suspend lambda that ignores its argument, requests the user info flow from AuthManager with 2L
 * and collects it with xtCollect.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.manager.AuthManager
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.xtCollect

/**
 * 获取当前用户最新用户信息
 */
class VehicleContainerFragmentShowUnBindTeslaInvokeSuspendInlinedLetLambda1x1x1x2x2 :
    suspend (Any?) -> Unit {

    override suspend fun invoke(data: Any?) {
        val flow = AuthManager.instance.syncUserInfo(2L)
        flow.xtCollect()
    }
}
