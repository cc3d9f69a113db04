/*
 * A FragmentResultListener on the dashboard that closes the shortcut editor.
 */
package app.vehicle.ui

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.commitNow
import androidx.lifecycle.lifecycleScope
import com.taldavan.ext.gone
import com.taldavan.ui.fragment.vehicle.VehicleDashboardFragment
import com.taldavan.ui.fragment.vehicle.hideShortcutEditor
import kotlinx.coroutines.launch

/** Closes the dashboard's shortcut editor when it posts "close": its four shortcuts are kept, the editor is removed and its container hidden. */
class ShortcutEditorCloseListener(private val fragment: VehicleDashboardFragment) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Any other action is ignored.
        if (result.getString("action") != "close") return
        // Launched and not awaited, so the suspending hideShortcutEditor may still be running
        // while the editor is removed below.
        fragment.lifecycleScope.launch { fragment.hideShortcutEditor() }
        val container = fragment.getSubContainer()
        // commitNow removes the editor synchronously, before the container is hidden. An empty
        // container skips the removal.
        fragment.childFragmentManager.findFragmentById(container.id)?.let { editor ->
            fragment.childFragmentManager.commitNow { remove(editor) }
        }
        container.gone()
    }
}
