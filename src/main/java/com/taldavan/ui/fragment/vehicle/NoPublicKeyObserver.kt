/*
 * Shows the no-public-key dialog when the observed string is non-empty; null or empty values do
 * nothing.
 */
package com.taldavan.ui.fragment.vehicle

import android.text.TextUtils
import androidx.lifecycle.Observer
import vehicle.dialog.VehicleNoPublicKeyDialog

/**
 * 车钥匙密钥合法性
 */
class NoPublicKeyObserver(val fragment: VehicleContainerFragment) : Observer<String> {

    override fun onChanged(t: String?) {
        when {
            !TextUtils.isEmpty(t) -> {
                // The tag lookup keeps a second dialog from being shown while one with the same
                // tag is already attached.
                if (fragment.childFragmentManager.findFragmentByTag("no-public-key") == null)
                    VehicleNoPublicKeyDialog(VehicleContainerFragmentOnCreateObserverClosure7x1(this)).show(
                        fragment.childFragmentManager,
                        "no-public-key"
                    )
            }
        }
    }
}
