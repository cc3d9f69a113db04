/*
 * Suspend lambda that asks the fragment for auth info. When invokeActionWithAuthInfo runs its
 * callback, it launches VehicleContainerFragmentGoToUrlClosure in the fragment's lifecycle scope.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 车辆自检：拿到授权信息后再打开页面
 */
class VehicleContainerFragmentOnVerifyCarClosure(
    val fragment: VehicleContainerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.invokeActionWithAuthInfo(true) {
            fragment.lifecycleScope.launch(block = VehicleContainerFragmentGoToUrlClosure(fragment))
        }
    }
}
