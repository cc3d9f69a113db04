/*
 * Location helpers for the map screens: a check for either location permission, and a dialog shown
 * when the location can't be read.
 */
package com.taldavan.ext.amap

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.taldavan.R

/** Whether the app may read the location (fine or coarse). */
fun Context.hasLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

/** Tells that the location can't be read and offers the system's location settings. */
fun Context.showLocationGetDialog() {
    // The dialog shows at once, with the message from request_location_permissions_failed.
    MaterialDialog(this).show {
        message(R.string.request_location_permissions_failed)
        // The cancel button uses a shared click handler.
        negativeButton(android.R.string.cancel, click = AmapExtShowLocationGetDialogClosure)
        // The OK handler is built with this context, not the dialog's own.
        positiveButton(android.R.string.ok, click = AmapExtShowLocationGetDialogClosure2(this@showLocationGetDialog))
    }
}
