/*
 * Snackbar callback that applies the configure extension with true to the snackbar it is given.
 */
package com.taldavan.ui.activity.community

import com.google.android.material.snackbar.Snackbar
import com.taldavan.ext.configure

object CommunityDetail2ActivityOnLoadUrlClosure1x1 : (Snackbar) -> Unit {
    override fun invoke(snack: Snackbar) {
        snack.configure(true)
    }
}
