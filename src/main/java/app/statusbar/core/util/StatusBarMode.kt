/*
 * Extension functions that set an activity's status-bar icon colour through the window's insets
 * controller.
 */
package app.statusbar.core.util

import android.app.Activity
import androidx.core.view.WindowCompat

/** Light status-bar icons, for a dark bar. */
fun Activity.setDark() {
    // When no controller is returned, nothing changes.
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = false
}

/** Dark status-bar icons, for a light bar. */
fun Activity.setLight() {
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = true
}
