/*
 * Shows the app-update screen: builds an AppUpdateFragment whose lambda hides the activity's
 * update container, passes the force flag, url, description and version name as arguments, and
 * replaces whatever sits in R.id.update with it under the tag appUpdate.
 */
package com.taldavan.ui.activity

import android.view.View
import app.databinding.MainActivityBinding
import app.update.AppUpdateFragment
import com.taldavan.R
import androidx.core.os.bundleOf

class MainActivityUpdateAppClosure2(private val activity: MainActivity) :
    (Boolean, String, String, String) -> Unit {
    override fun invoke(
        isForceUpdate: Boolean,
        url: String,
        description: String,
        versionName: String
    ) {
        val fragment = AppUpdateFragment {

            with((activity.dataBinding as MainActivityBinding).update) {
                visibility = View.GONE
            }

        }
        fragment.arguments =
            bundleOf(
                "isForceUpdate" to isForceUpdate,
                "url" to url,
                "description" to description,
                "versionName" to versionName
            )
        with(activity.supportFragmentManager.beginTransaction()) {
            val id = R.id.update
            replace(
                id,
                fragment,
                "appUpdate"
            )
            // commit schedules the transaction to run asynchronously rather than applying it
            // immediately.
            commit()
        }
    }
}
