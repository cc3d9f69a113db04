/*
 * Reacts to a dialog click by unbinding the Tesla token in the fragment's lifecycle scope: the
 * mutation flows through two per-value handlers and an error handler, and each collected value
 * clears TeslaManager.
 */
package com.taldavan.ui.fragment.vehicle

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.graphql.UnbindTeslaTokenMutation
import com.taldavan.ext.xtCollect
import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.taldavan.ext.requestFlow

/**
 * 解绑特斯拉的 Dialog的监听事件
 */
class VehicleSelectFragmentShowUnBindTeslaClosure(val fragment: VehicleSelectFragment) :
    DialogInterface.OnClickListener {

    /**
     * The which argument is never read, so any button given this listener starts the unbind.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.lifecycleScope.launch {
            requestFlow(UnbindTeslaTokenMutation())
                .onEach(VehicleSelectFragmentShowUnBindTeslaClosure1x1x1())
                .onEach(VehicleSelectFragmentShowUnBindTeslaClosure1x1x2())
                .catch(VehicleSelectFragmentShowUnBindTeslaClosure1x1x3())
                .xtCollect {
                    val tm = TeslaManager.getInstance()
                    tm.clear()
                }
        }
    }
}
