/*
 * Inflates the climate schedule layout through data binding and gives it only the view lifecycle
 * owner. No view model, data or listeners are attached.
 */
package com.taldavan.ui.fragment.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.SwitchPanelBinding
import com.taldavan.R

/**
 * The schedule panel of the climate screen (time, repeat days, cool down or warm up). The code
 * has no vehicle command for a climate schedule, so the panel is shown as laid out.
 */
class VehicleClimateScheduleFragment : Fragment() {

    private lateinit var dataBinding: SwitchPanelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_climate_schedule, container, false)
        // This is the view's owner, not the fragment's, so bindings stop when the view is
        // destroyed even while the fragment stays on the back stack.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }
}
