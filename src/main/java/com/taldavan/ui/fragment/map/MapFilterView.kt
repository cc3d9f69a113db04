/*
 * Provides a map filter panel that lets the user pick a plan distance and type and hand them to a
 * listener. On creation it inflates the layout, binds FilterViewModel to it, and asynchronously
 * loads the stored distance and type from StationManager into the view model's observable fields.
 * The seek bar listener and layout bindings change those fields, and the confirm button reads them
 * back and passes them to onFilterListener.
 */
package com.taldavan.ui.fragment.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.databinding.MapFilterBinding
import app.ui.map.MapFilterSeekBarListener
import com.taldavan.R
import com.taldavan.manager.StationManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MapFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val viewModel = FilterViewModel()
    val binding: MapFilterBinding

    /**
     * Stays null until a caller sets it, and while null, confirming does nothing.
     */
    var onFilterListener: OnFilterListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = MapFilterBinding.inflate(inflater, this, true)
        binding.filter = viewModel
        // Restore the stored plan distance and type, both read before either is applied
        viewModel.viewModelScope.launch {
            val distance = StationManager.getInstance().getStationPlanData(StationManager.DataKey.PLAN_DISTANCE).first()
            val type = StationManager.getInstance().getStationPlanData(StationManager.DataKey.PLAN_TYPE).first()
            // Missing stored values fall back to 350 for distance and 0 for type, the same
            // defaults the confirm button uses.
            viewModel.distance.set(distance?.toInt() ?: 350)
            viewModel.type.set(type?.toInt() ?: 0)
        }
        viewModel.brand.set(550)

        binding.seekBar.setOnSeekBarChangeListener(MapFilterSeekBarListener(this))
        // Confirming hands the choices to the map; closing hides the panel.
        binding.confirmButton.setOnClickListener { onFilterListener?.onFilterChanged(this, viewModel.distance.get() ?: 350, viewModel.type.get() ?: 0) }
        binding.closeButton.setOnClickListener { visibility = GONE }
    }

    interface OnFilterListener {
        fun onFilterChanged(mapFilterView: MapFilterView, distance: Int, type: Int)
    }

    /**
     * Inner so its color helpers can resolve resources through the view's context.
     */
    inner class FilterViewModel : ViewModel() {
        val type = ObservableField(0)

        val distance = ObservableField(0)

        var time = ObservableField(0)

        var brand = ObservableField(0)

        /**
         * Turns a distance into its label, so 350 becomes "350km".
         */
        fun formatDistance(distance: Int) = "${distance}km"
        /**
         * Selected items get a colorPrimary background with white text from getForegroundColor,
         * while unselected ones get colorVehicleDefaultBg with colorReverseMiddle text.
         */
        fun getBackgroundColor(isSelect: Boolean): Int {
            return ContextCompat.getColor(context, if (isSelect) R.color.colorPrimary else R.color.colorVehicleDefaultBg)
        }

        fun getForegroundColor(isSelect: Boolean): Int {
            return ContextCompat.getColor(context, if (isSelect) R.color.white else R.color.colorReverseMiddle)
        }

        /**
         * Writes the chosen type into the field that the confirm button reads.
         */
        fun setType(type: Int) {
            this.type.set(type)
        }
    }
}
