/*
 * Shows a confirmation dialog over the revoke-auth activity when run. Confirming closes the
 * activity, while cancelling closes only the dialog.
 */
package com.taldavan.ui.activity.tesla

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

internal class TeslaRevokeAuthUpdateRunnable(private val jsInterface: TeslaRevokeAuthActivity.JSInterface) :
    Runnable {
    override fun run() {
        val activity = jsInterface.activity
        MaterialDialog(activity).apply {
            this.title(text = "提示")
            this.message(text = "请确认访问权限是否已经更新?")
            this.positiveButton(text = "确认") {
                it.dismiss()
                activity.finish()
            }
            this.negativeButton(text = "取消") {
                it.dismiss()
            }
            this.cancelable(true)
            this.cancelOnTouchOutside(true)
            // Tying the dialog to the activity's lifecycle lets it be dismissed when the activity
            // is destroyed.
            this.lifecycleOwner(activity)
        }.show()
    }

}
