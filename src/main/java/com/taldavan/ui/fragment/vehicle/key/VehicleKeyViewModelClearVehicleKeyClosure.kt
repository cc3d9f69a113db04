/*
 * Clears all vehicle keys with one GraphQL mutation, run as the coroutine block that the view
 * model launches. Failures show their text in a short toast, and callback runs only from the
 * collect block.
 */
package com.taldavan.ui.fragment.vehicle.key

import app.graphql.ClearAllKeysMutation
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.toFlow

class VehicleKeyViewModelClearVehicleKeyClosure(val callback: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ClearAllKeysMutation().toFlow().catch {
            ToastUtils.showShort(it.toString())
        }.xtCollect {
            callback.invoke()
        }
    }
}
