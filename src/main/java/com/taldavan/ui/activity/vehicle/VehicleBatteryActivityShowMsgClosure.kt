package com.taldavan.ui.activity.vehicle

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.applyStyle

/** Styles the message snackbar as an error or not. */
class VehicleBatteryActivityShowMsgClosure(val isError: Boolean) : (Snackbar) -> Unit {

  /**
   * The styling happens only here; the snackbar's text and duration are left as the caller set
   * them.
   */
  override fun invoke(snackBar: Snackbar) {
    snackBar.applyStyle(isError)
  }
}
