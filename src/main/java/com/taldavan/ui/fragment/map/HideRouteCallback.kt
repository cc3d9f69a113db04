/*
 * Animator callback that leaves the animator and all views untouched.
 */
package com.taldavan.ui.fragment.map

import android.animation.Animator

object HideRouteCallback : (Animator) -> Unit {
    override fun invoke(i: Animator) {

    }
}
