/*
 * Sends an empty "vehicle-select-close" fragment result from the given VehicleSelectFragment on
 * every click, and leaves the response to whatever listens for that key.
 */
package app.vehicle.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.taldavan.ui.fragment.vehicle.VehicleSelectFragment

class VehicleSelectCloseListener(val fragment: VehicleSelectFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.setFragmentResult("vehicle-select-close", bundleOf())
    }
}
