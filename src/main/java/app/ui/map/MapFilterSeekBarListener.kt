/*
 * Copies every seek bar progress change into the filter view model's distance, whether the user
 * made it or code set it. Touch start and touch stop are ignored.
 */
package app.ui.map

import android.widget.SeekBar
import com.taldavan.ui.fragment.map.MapFilterView

internal class MapFilterSeekBarListener(private val view: MapFilterView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        view.viewModel.distance.set(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}
