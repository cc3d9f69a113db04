/*
 * Stateless singleton function object that dismisses whatever MaterialDialog it receives and does
 * nothing else.
 */
package com.taldavan.ext

import com.afollestad.materialdialogs.MaterialDialog

object PermissionExtShowPermissionDialogClosure1x1 : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        it.dismiss()
    }
}
