/*
 * Closes the publish sheet's dialog once the animation finishes. Start and repeat events are
 * ignored, and a null dialog is skipped.
 */
package app.discover.ui

import android.view.animation.Animation
import com.taldavan.ui.fragment.discover.PublishSheet2

class DismissOnAnimationEnd(val sheet: PublishSheet2): Animation.AnimationListener {
    override fun onAnimationStart(p0: Animation?) {

    }

    override fun onAnimationEnd(p0: Animation?) {
        sheet.dialog?.dismiss()
    }

    override fun onAnimationRepeat(p0: Animation?) {}
}
