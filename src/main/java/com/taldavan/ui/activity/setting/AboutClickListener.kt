/*
 * Handles every click on the about screen by switching on an integer code. Code 0 closes the
 * activity, codes 1 and 2 show ProtocolDialog with different protocols and listeners, and code 3
 * opens a web page.
 */
package com.taldavan.ui.activity.setting

import android.view.View

import app.auth.dialog.ProtocolCancelListener
import app.auth.dialog.ProtocolDismissListener
import com.taldavan.ui.fragment.common.ProtocolDialog
import com.taldavan.ext.openUrl

/**
 * activity is typed Any, so passing anything but AboutActivity fails with a ClassCastException
 * only when the view is clicked.
 */
class AboutClickListener(val action: Int, val activity: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (activity as AboutActivity).finish()
            1 -> ProtocolDialog.show((activity as AboutActivity).supportFragmentManager, ProtocolDialog.Protocol.APP_USER_PROTOCOL, ProtocolCancelListener(), false)
            2 -> ProtocolDialog.show((activity as AboutActivity).supportFragmentManager, ProtocolDialog.Protocol.APP_USER_PROTOCOL2, ProtocolDismissListener(), false)
            3 -> (activity as AboutActivity).openUrl("https://beian.miit.gov.cn")
            else -> throw NullPointerException()
        }
    }
}
