/*
 * Calls clear() on the TeslaManager instance when invoked and ignores the scope argument.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.manager.TeslaManager

class VehicleSelectFragmentShowUnBindTeslaClosure1x1x1 : suspend (Any?) -> Unit {


    override suspend fun invoke(scope: Any?) {
        TeslaManager.getInstance().let {
            it.clear()
        }
    }

}
