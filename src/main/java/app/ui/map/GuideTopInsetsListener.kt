/*
 * Moves the map layout's top guideline down by the system window's top inset, so views constrained
 * to it sit below the top system bars. The layout params are reassigned to request a new layout,
 * and the insets are returned unchanged.
 */
package app.ui.map

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.MapBinding3
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal class GuideTopInsetsListener(private val binding: MapBinding3) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        binding.guideTop.layoutParams =
            (binding.guideTop.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    val topInset = insets.systemWindowInsetTop
                    guideBegin = topInset
                }
        return insets
    }
}
