/*
 * Dismisses the dialog it receives, then uses the held context to open the system screen for
 * location-source settings.
 */
package com.taldavan.ext.amap

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.afollestad.materialdialogs.MaterialDialog

class AmapExtShowLocationGetDialogClosure2(
    private val context: Context
) : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
        it.dismiss()
        // This runs after dismiss, so the dialog is already closing when the settings activity is
        // requested.
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

}
