/*
 * Dialog callback that finishes the WXEntryActivity it was built with each time it is invoked.
 */
package com.taldavan.wxapi

import com.afollestad.materialdialogs.MaterialDialog

class ShowErrorDialogLambda(private val activity: WXEntryActivity, private val msg: String) :
    (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        activity.finish()
    }
}
