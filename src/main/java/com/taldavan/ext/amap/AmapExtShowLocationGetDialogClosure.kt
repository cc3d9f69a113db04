/*
 * A stateless singleton callback that takes a dialog, dismisses it, and does nothing else.
 */
package com.taldavan.ext.amap

import com.afollestad.materialdialogs.MaterialDialog

object AmapExtShowLocationGetDialogClosure : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
        it.dismiss()
    }
}
