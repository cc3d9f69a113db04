/*
 * Shows an update prompt. Each call puts the four update values into an AppUpdateFragment's
 * arguments, makes the update container visible and swaps the fragment into it. The fragment's
 * lambda hides the container again.
 */
package com.taldavan.ui.activity.setting

import android.view.View
import androidx.core.os.bundleOf
import com.taldavan.R
import app.update.AppUpdateFragment
import com.taldavan.ext.show
class SettingActivityUpdateAppClosure(private val activity: SettingActivity) :
  (Boolean, String, String, String) -> Unit {

  override fun invoke(isForceUpdate: Boolean, url: String, description: String, versionName: String) {
    AppUpdateFragment {
      activity.dataBinding.update.visibility = View.GONE
    }.apply {
      arguments = bundleOf(
        "isForceUpdate" to isForceUpdate,
        "url" to url, "description" to description,
        "versionName" to versionName
      )
    }.also {
      activity.dataBinding.update.show()
      // replace removes any fragment already in the container, so repeated calls leave a single
      // prompt.
      activity.supportFragmentManager.beginTransaction()
        .replace(R.id.update, it, "appUpdate")
        .commit()
    }
  }
}
