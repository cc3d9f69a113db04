/*
 * Keeps the driving route bottom sheet from growing taller than the screen height minus the
 * activity's peek height. The check runs on each state change, and it shrinks the sheet only when
 * its measured height is over that cap.
 */
package app.route.driving

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taldavan.ui.activity.route.DrivingRouteActivity

class BottomSheetLayoutCallback(val activity: DrivingRouteActivity) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        val layoutParams = bottomSheet.layoutParams
        val height = bottomSheet.height
        // For example, a screen height of 2000 with a peek of 300 caps the sheet at 1700.
        val maxHeight = activity.screenHeight - activity.peekHeight

        // A sheet that is already short enough is left alone, so the cap never enlarges it.
        if (height > maxHeight) {
            layoutParams.height = maxHeight
            bottomSheet.layoutParams = layoutParams
        }

    }

    /**
     * Slide progress is ignored, so the cap is applied only on state changes.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
