/*
 * Dialog callback that, on confirm, starts the fragment's auth launcher with the chosen URL and no
 * launch options.
 */
package com.taldavan.ui.fragment.vehicle

import vehicle.dialog.VehicleAuthNoticeDialog

class UrlSelectCallback(
    private val fragment: VehicleContainerFragment,
    private val url: String
) :
    VehicleAuthNoticeDialog.Callback {
    override fun onConfirm() {
        fragment.authLauncher.launch(url, null)
    }

}
