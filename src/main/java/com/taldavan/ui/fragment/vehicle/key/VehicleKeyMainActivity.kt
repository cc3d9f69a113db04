/*
 * Runs the vehicle key screen. The back, settings and history buttons navigate, and clearing the
 * keys or resuming reloads the list. The add button chains three create dialogs, a password dialog
 * and a share dialog. loadKeys fills at most two rows, from the first two keys the view model
 * returns. A created key reloads the list and, when it has an objectId, its share info is fetched
 * and shown.
 */
package com.taldavan.ui.fragment.vehicle.key

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.LargeLayoutBinding
import app.graphql.UsingKeyQuery
import com.taldavan.R
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.vehicle.key.dialog.CreateVehicleKey1Dialog
import com.taldavan.ui.fragment.vehicle.key.dialog.VehicleKeyPasswordDialog
import com.taldavan.ui.fragment.vehicle.key.dialog.VehicleKeyShowDialog
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.launch

/**
 * The shared vehicle keys: the keys in use, a new key (vehicle, phone, duration, allowed
 * operations, icon and note, confirmed with the Tesla password), clearing all keys, the key
 * history and the key settings.
 */
class VehicleKeyMainActivity :
    BaseMVVMActivity<VehicleKeyViewModel, LargeLayoutBinding>(R.layout.activity_vehicle_key_main) {

    override val viewModel by viewModels<VehicleKeyViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.back.setOnClickListener { supportFinishAfterTransition() }
        dataBinding.setting.setOnClickListener {
            startActivity(Intent(this, VehicleKeySettingActivity::class.java))
        }
        dataBinding.hisitory.setOnClickListener {
            startActivity(Intent(this, VehicleKeyHistoryActivity::class.java))
        }
        // loadKeys runs from the callback handed to the clear request, not right after the click.
        dataBinding.clearKey.setOnClickListener { viewModel.clearVehicleKey { loadKeys() } }
        dataBinding.addKey.setOnClickListener { createKey() }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also refreshes the list after a return from the settings or
        // history screen.
        loadKeys()
    }

    private fun loadKeys() {
        lifecycleScope.launch {
            // A failed request only shows a toast, and the rows keep what they last showed. A null
            // list hides both rows.
            viewModel.getUserKey(false, { ShowToast.show(getString(R.string.error_request_failed)) }) { keys ->
                showKey(keys?.getOrNull(0), dataBinding.key1, dataBinding.key1Note)
                // Keys after the second are not shown.
                showKey(keys?.getOrNull(1), dataBinding.key2, dataBinding.key2Note)
            }
        }
    }

    private fun showKey(key: UsingKeyQuery.UserKey?, row: View, note: android.widget.TextView) {
        row.visibility = if (key == null) View.GONE else View.VISIBLE
        // The note wins over the phone number, and a hidden row gets an empty text.
        note.text = key?.note ?: key?.mobilePhoneNumber ?: ""
    }

    /**
     * The three key dialogs collect the key; the Tesla password confirms it; the new key is then
     * shown for sharing.
     */
    private fun createKey() {
        // A third of the root height, and the same offset is handed to every dialog of the flow.
        val offset = dataBinding.root.height / 3
        CreateVehicleKey1Dialog(supportFragmentManager, offset) { vin, phone, seconds, operations, iconObjectId, note, dialog1, dialog2, dialog3 ->
            VehicleKeyPasswordDialog.show(supportFragmentManager, offset, { password ->
                viewModel.createVehicleKey(seconds.toInt(), iconObjectId, phone, note, operations, password, vin, { key ->
                    dialog3.dismiss()
                    // The dialogs close from the last opened to the first, once the key exists.
                    dialog2.dismiss()
                    dialog1.dismiss()
                    loadKeys()
                    // Without an objectId no share info is fetched and no share dialog appears.
                    key.objectId?.let { objectId ->
                        viewModel.getShareInfo(objectId) { share ->
                            VehicleKeyShowDialog(offset, note, share) {}.show(supportFragmentManager, "VehicleKeyShowDialog")
                        }
                    }
                }, {
                    // On failure the three create dialogs are left open.
                    ShowToast.show(getString(R.string.error_request_failed))
                })
            }, {}, false)
        }.show(supportFragmentManager, "CreateVehicleKey1Dialog")
    }
}
