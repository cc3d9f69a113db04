/*
 * Suspend lambda that ignores its argument and calls clear() on the TeslaManager instance.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.CoroutineScope

class VehicleContainerFragmentShowUnBindTeslaInvokeSuspendInlinedLetLambda1x1x1x2x1 :
    suspend (Any?) -> Unit {

    override suspend fun invoke(data: Any?) {
        TeslaManager.instance.clear()
    }
}
