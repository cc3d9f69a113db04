/*
 * Runs on the fragment's lifecycleScope when ClickHandler.showBindWechat is called. Inside
 * invokeActionWithAuthInfo it calls bindOrVerify with two actions: one opens
 * VehicleBindWechatActivity and the other runs the fragment's car verification.
 */
package com.taldavan.ui.fragment.vehicle

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import app.main.util.flow.ext.bindOrVerify
import com.taldavan.ui.activity.vehicle.VehicleBindWechatActivity
import kotlinx.coroutines.CoroutineScope

class VehicleDefaultFragmentClickShowBindWechatClosure(
    private val click: VehicleDefaultFragment.ClickHandler,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = click.fragment
        fragment.invokeActionWithAuthInfo {
            bindOrVerify(fragment, {
                // Basic activity options add no transition; they only supply the options bundle.
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        VehicleBindWechatActivity::class.java,
                    ),
                    ActivityOptionsCompat.makeBasic().toBundle()
                )
            }, {
                fragment.verifyCar()
            })
        }
    }
}
