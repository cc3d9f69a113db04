package com.taldavan.ext

import e.a.a.c

/**
 * Same body as the 1x1 object; a separate singleton used as another dismiss callback.
 */
object PermissionExtShowPermissionDialogClosure2x1 : (c) -> Unit {
    override fun invoke(it: c) {
        it.dismiss()
    }
}
