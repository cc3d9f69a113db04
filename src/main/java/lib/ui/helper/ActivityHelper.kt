/*
 * After init the window no longer fits content to the system bars, so each screen must apply
 * insets itself.
 */
package lib.ui.helper

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Sets up a screen that lays its content out under the system bars and places its own views
 * with the window insets it is given.
 */
object ActivityHelper {
    fun init(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}
