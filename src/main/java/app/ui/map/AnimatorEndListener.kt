/*
 * Adapts Animator's four-callback listener to a single lambda that runs at animation end. Start,
 * cancel and repeat events are ignored.
 */
package app.ui.map

import android.animation.Animator

internal class AnimatorEndListener(private val callback: (Animator) -> Unit) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        callback(animation)
    }

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
