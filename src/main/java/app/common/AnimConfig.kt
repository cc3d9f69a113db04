/*
 * Shared animation settings that BounceAnimator reads.
 */
package app.common

import android.view.animation.AccelerateDecelerateInterpolator

object AnimConfig {
    val interpolator = AccelerateDecelerateInterpolator()
    var propertyX = "scaleX"
    var propertyY = "scaleY"
}
