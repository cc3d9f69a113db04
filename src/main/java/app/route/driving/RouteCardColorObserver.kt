/*
 * Observes the selected flag for the two route options on the driving route screen. It swaps the
 * highlight between the bottom layout (super route) and the route card (normal route), then asks
 * the current plan result to redraw for the same selection. Both branches set the same six views,
 * so each call fully overwrites the previous colours.
 */
package app.route.driving

import android.graphics.Color
import androidx.lifecycle.Observer
import app.databinding.DrivingRouteBinding
import com.taldavan.ui.activity.route.DrivingRouteActivity

class RouteCardColorObserver(val activity: DrivingRouteActivity) :
    Observer<Boolean> {
    override fun onChanged(selected: Boolean) {
        if (selected) {
            // The cast throws if the activity's binding is not a DrivingRouteBinding.
            val binding = activity.dataBinding as DrivingRouteBinding
            // Selected means the super option is highlighted: its container gets the accent colour
            // and its texts turn white.
            binding.bottomLayout.setBackgroundColor(Color.parseColor("#E60033"))
            binding.routeTypeSuperChargeCount.setTextColor(Color.WHITE)
            binding.routeTypeSuperDistance.setTextColor(Color.WHITE)

            binding.routeCard.setCardBackgroundColor(Color.parseColor("#F7F7F7"))
            binding.routeTypeNormalChargeCount.setTextColor(Color.parseColor("#424242"))
            binding.routeTypeNormalDistance.setTextColor(Color.parseColor("#9DA0A5"))
        } else {
            val binding = activity.dataBinding as DrivingRouteBinding
            // Not selected means the normal option gets the highlight and the super option gets
            // the muted colours.
            binding.routeCard.setCardBackgroundColor(Color.parseColor("#4287FF"))
            binding.routeTypeNormalChargeCount.setTextColor(Color.WHITE)
            binding.routeTypeNormalDistance.setTextColor(Color.WHITE)

            binding.bottomLayout.setBackgroundColor(Color.parseColor("#F7F7F7"))
            binding.routeTypeSuperChargeCount.setTextColor(Color.parseColor("#424242"))
            binding.routeTypeSuperDistance.setTextColor(Color.parseColor("#9DA0A5"))
        }
        // When no plan result has been posted yet, the views are recoloured but nothing is
        // redrawn.
        activity.viewModel.planResult.value?.redraw(selected)
    }
}
