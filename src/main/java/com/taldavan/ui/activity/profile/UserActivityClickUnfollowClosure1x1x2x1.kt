/*
 * Snackbar setup callback that marks the given snackbar as closeable.
 */
package com.taldavan.ui.activity.profile

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.setCloseable

object UserActivityClickUnfollowClosure1x1x2x1 : (Snackbar) -> Unit {

    override fun invoke(snackbar: Snackbar) {
        snackbar.setCloseable(true)
    }
}
