/*
 * Aligns the target row's top with the list's top and spends 200/densityDpi milliseconds on each
 * pixel scrolled.
 */
package app.vehicle.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import com.taldavan.ui.fragment.vehicle.VehicleOrderFragment

/** Scrolls the order page's tracking list slowly from one row to the next, the row's top first. */
class VehicleOrderSmoothScroller(val fragment: VehicleOrderFragment, context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    /**
     * At 400 dpi a pixel takes 0.5 ms, so scrolling 1000 pixels takes about 500 ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 200f / displayMetrics.densityDpi
}
