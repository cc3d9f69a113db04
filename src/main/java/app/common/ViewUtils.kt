package app.common

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/** Small styling helpers for views built in code. */
object ViewUtils {

    /** Gives a small action view (such as a list header's filter) a rounded, thinly outlined look. */
    fun styleButton(view: View) {
        val density = view.resources.displayMetrics.density
        view.background = GradientDrawable().apply {
            // The radius is 12dp in pixels, so a 3.0-density screen gets 36px.
            cornerRadius = 12 * density
            setColor(Color.TRANSPARENT)
            // The stroke width is the density cut to whole pixels, at least 1: density 0.75 gives
            // 1px, 1.5 gives 1px and 3.0 gives 3px.
            setStroke(density.toInt().coerceAtLeast(1), Color.parseColor("#33FFFFFF"))
        }
    }
}
