/*
 * A callback interface that the vehicle container implements.
 */
package app.vehicle.ui

import com.taldavan.pojo.tesla.Shortcut

/**
 * Runs a vehicle shortcut for the pages that show shortcuts (dashboard, control panel); the
 * vehicle container carries the commands out.
 */
interface ShortcutActionListener {
    /**
     * globalId defaults to "" and may be null. onError is suspending, so it can call suspend
     * functions.
     */
    fun onShortcutClick(
        shortcut: Shortcut,
        globalId: String? = "",
        onSucc: (String) -> Unit,
        onError: suspend (Throwable) -> Unit,
    )
}
