/*
 * Touch listener returning true, so every touch event counts as handled.
 */
package app.vehicle.ui

import android.view.MotionEvent
import android.view.View

class TouchConsumer : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }
}
