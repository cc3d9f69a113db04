/*
 * Handles confirmation of the no-permission dialog by running a revoke-auth query and, when the
 * response carries a revoke URL, opening the revoke activity with it; otherwise a short error
 * toast is shown.
 */
package com.taldavan.ui.fragment.vehicle

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.xtCollect
import com.taldavan.ui.activity.tesla.TeslaRevokeAuthActivity
import kotlinx.coroutines.launch
import app.graphql.RevokeTeslaAuthQuery
import vehicle.dialog.VehicleNoPermissionDialog
import com.taldavan.ext.toFlow

class VehicleContainerFragmentShowUnauthorizedMissingScopesClosure(val fragment: VehicleContainerFragment) : VehicleNoPermissionDialog.Callback {
    override fun onConfirm() {
        // Launched in the fragment's lifecycleScope, so collection is cancelled once the
        // fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            RevokeTeslaAuthQuery()
                .toFlow()
                .xtCollect { data ->
                    // Open the revoke page only when the server returned a revoke URL
                    val requestUrl = data?.teslaAuth?.revokeUrl
                    if (!requestUrl.isNullOrEmpty()) {
                        val intent =
                            Intent(fragment.requireActivity(), TeslaRevokeAuthActivity::class.java)
                        // The receiving activity has to read the URL under this same key.
                        intent.putExtra("requestUrl", requestUrl)
                        fragment.startActivity(intent)
                    } else {
                        // Null data, a missing field and an empty URL all end up here.
                        ToastUtils.showShort("异常,请重试!")
                    }
                }
        }
    }
}
