/*
 * Snackbar setup block that clears the anchor view, so the snackbar uses its default position.
 */
package com.taldavan.ui.activity.community

import com.google.android.material.snackbar.Snackbar

object CommunityDetail2ActivityLikeCommentClosure1x2x1 : (Snackbar) -> Unit {
    override fun invoke(snack: Snackbar) {
        snack.anchorView = null
    }
}
