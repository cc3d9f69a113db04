/*
 * Plays a pop-in on a view by running both scale properties named in AnimConfig from 0.8 to 1.0
 * for 300 ms, using the shared interpolator. It returns itself so calls can chain.
 */
package app.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class BounceAnimator  {
    fun playBounce(view: View): BounceAnimator {
        val interpolator = AnimConfig.interpolator
        val animators: MutableList<Animator> = ArrayList()
        val set = AnimatorSet()
        var anim = ObjectAnimator.ofFloat(view, AnimConfig.propertyX, 0.8f, 1.0f)
            .setDuration(300)
        anim.interpolator = interpolator
        animators.clear()
        var builder = set.play(anim)
        anim = ObjectAnimator.ofFloat(view, AnimConfig.propertyY, 0.8f, 1.0f)
            .setDuration(300)
        anim.interpolator = interpolator
        // with() starts the Y scale together with the X scale, so the view grows evenly on both
        // axes.
        builder = builder.with(anim)
        if (animators.size > 0) {
            val animatorSet = AnimatorSet()
            animatorSet.playSequentially(animators)
            builder.before(animatorSet)
        }
        set.start()
        return this
    }
}
