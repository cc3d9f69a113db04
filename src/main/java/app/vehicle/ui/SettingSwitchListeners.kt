/*
 * Listeners for the vehicle settings screen. Two switches save their state under a fixed key and
 * show it, and a button asks to confirm before deleting the history through a GraphQL mutation.
 * The key strings are the stored names, so renaming one makes the saved value unreachable.
 */
package app.vehicle.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.graphql.DeleteAllVehicleHistoryRecordMutation
import com.apollographql.apollo.api.Input
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.toFlow
import com.taldavan.ext.xtCollect
import com.taldavan.manager.TeslaManager
import com.taldavan.ui.fragment.vehicle.VehicleSettingActivity
import com.taldavan.widget.SwitchView
import kotlinx.coroutines.launch

/** A settings switch whose state is stored in the app's MMKV under [key]. */
open class StoredSwitchListener(private val activity: VehicleSettingActivity, private val key: String) :
    SwitchView.OnStateChangedListener {
    override fun toggleToOn(view: SwitchView) = store(view, true)
    override fun toggleToOff(view: SwitchView) = store(view, false)

    private fun store(view: SwitchView, on: Boolean) {
        // When mmkv is null nothing is stored, but the switch is still set below.
        activity.mmkv?.encode(key, on)
        view.setOpened(on)
    }
}

/** The settings switch that opens the app on the vehicle tab. */
class AicheSwitchListener(activity: VehicleSettingActivity) : StoredSwitchListener(activity, "KEY_AICHE")

/** The settings switch that wakes the vehicle on a state fetch. */
class AutoWakeUpSwitchListener(activity: VehicleSettingActivity) : StoredSwitchListener(activity, "KEY_AUTOMATIC_WAKE_UP222")

/** Asks to confirm, then deletes every driving and charging record of the vehicle in use. */
class DeleteHistoryClickListener(private val activity: VehicleSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        DeleteHistoryDialogFragment(object : DeleteHistoryDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                // The vin is read when the user confirms, not when the dialog opens. With no
                // vehicle in use, Input.fromNullable sends a null vin.
                val vin = TeslaManager.getInstance().usingVehicle.value?.vin
                // Runs in the activity's lifecycle scope, so the work is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch {
                    DeleteAllVehicleHistoryRecordMutation(Input.fromNullable(vin)).toFlow().xtCollect {
                        ToastUtils.showShort("行驶记录已删除")
                    }
                }
            }
        }).show(activity.supportFragmentManager, "delete")
    }
}
