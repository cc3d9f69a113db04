/*
 * A FragmentResultListener that dispatches the keypad's result by its action string.
 */
package app.vehicle.ui

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.taldavan.ui.fragment.vehicle.VehicleControlPanelFragment

/**
 * The outcome of the PIN keypad titled [title] ("pwd-input"): "activate" hands the entered password
 * to [onActivate], "cancel" runs [onCancel]; either way the keypad is closed.
 */
class PasswordResultListener(
    private val fragment: VehicleControlPanelFragment,
    private val onCancel: () -> Unit,
    private val onActivate: (String) -> Unit,
    val title: String,
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // An unknown or missing action calls neither callback. A missing password arrives as "".
        when (result.getString("action")) {
            "activate" -> onActivate(result.getString("password").orEmpty())
            "cancel" -> onCancel()
        }
        // Runs for every result, after the chosen callback has returned.
        fragment.hideShortcutEditor()
    }
}
