package app.route.driving

import android.graphics.Color
import androidx.lifecycle.Observer
import app.databinding.DrivingRouteBinding
import com.taldavan.ui.activity.route.DrivingRouteActivity

class RouteCardColorObserver(val activity: DrivingRouteActivity) :
    Observer<Boolean> {
    /**
     * Highlights the selected option card in its accent colour with white text and greys out the
     * other; true selects the second option, false the first.
     */
    override fun onChanged(selected: Boolean) {
        if (selected) {
            val binding = activity.dataBinding as DrivingRouteBinding
            binding.secondOptionCard.setCardBackgroundColor(Color.parseColor("#E60033"))
            binding.secondOptionTitle.setTextColor(Color.WHITE)
            binding.secondOptionSubtitle.setTextColor(Color.WHITE)

            binding.firstOptionCard.setCardBackgroundColor(Color.parseColor("#F7F7F7"))
            binding.firstOptionTitle.setTextColor(Color.parseColor("#424242"))
            binding.firstOptionSubtitle.setTextColor(Color.parseColor("#9DA0A5"))
        } else {
            val binding = activity.dataBinding as DrivingRouteBinding
            binding.firstOptionCard.setCardBackgroundColor(Color.parseColor("#4287FF"))
            binding.firstOptionTitle.setTextColor(Color.WHITE)
            binding.firstOptionSubtitle.setTextColor(Color.WHITE)

            binding.secondOptionCard.setCardBackgroundColor(Color.parseColor("#F7F7F7"))
            binding.secondOptionTitle.setTextColor(Color.parseColor("#424242"))
            binding.secondOptionSubtitle.setTextColor(Color.parseColor("#9DA0A5"))
        }
        // The route overlay is redrawn for the same choice; nothing happens while no overlay is
        // set.
        activity.viewModel.routeOverlay.value?.redraw(selected)
    }
}
