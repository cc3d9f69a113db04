package com.taldavan.ext

import e.a.a.c

/**
 * Stateless singleton, so one shared instance serves every call; it only dismisses the given
 * dialog.
 */
object PermissionExtShowPermissionDialogClosure1x1 : (c) -> Unit {
    override fun invoke(it: c) {
        it.dismiss()
    }
}
