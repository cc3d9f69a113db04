/*
 * Region picker dialog with up to three wheels: list1 for provinces, list2 for cities and list3
 * for areas. Data loading runs in a coroutine started on the fragment's lifecycleScope. Choosing a
 * province reloads the city wheel and fills the area wheel for that province's first city;
 * choosing a city reloads only the areas. Save publishes the chosen names as a fragment result
 * under "region-select", while discard only dismisses. When showThirdLevel is false, the area
 * wheel is hidden and the saved area name is empty.
 */
package app.ui.region

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import app.widget.dialog.BaseDialog
import app.databinding.LocationPickerBinding
import com.taldavan.R
import com.taldavan.network.requestBody.ProfileRequest
import com.taldavan.pojo.region.Area
import com.taldavan.utils.locationpicker.CityPicker
import com.taldavan.utils.locationpicker.ProvincePicker
import com.taldavan.utils.locationpicker.RegionPickerFragmentLoadDataClosure
import kotlinx.coroutines.launch
import app.log.core.util.Logger

/**
 * The no-argument constructor lets the framework recreate the fragment; after that, showThirdLevel
 * is restored from the saved state.
 */
class RegionPickerDialog(var showThirdLevel: Boolean = true) : DialogFragment() {
    constructor() : this(showThirdLevel = true)

    internal lateinit var binding: LocationPickerBinding

    /**
     * The selection callbacks look up areas here by the city code in string form; a code with no
     * entry loads an empty list.
     */
    val cityAreas = mutableMapOf<String, List<Area>>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BaseDialog(requireContext())

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key matches the one read back in onViewCreated, so the flag survives recreation
        // through the no-argument constructor.
        outState.putBoolean("showThirdLevel", showThirdLevel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_region_picker2, container, false)
        binding = LocationPickerBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without saved state, the constructor value stays. With saved state, the stored flag
        // wins, and the current value is used only if the key is absent.
        savedInstanceState?.let { showThirdLevel = it.getBoolean("showThirdLevel", showThirdLevel) }
        // Curtain and border colors of 0 are transparent, leaving only the selected item's text
        // color to mark the choice.
        binding.list1.setCurtainColor(0)
        binding.list2.setCurtainColor(0)
        binding.list3.setCurtainColor(0)
        binding.list1.setSelectedItemTextColor(Color.parseColor("#2F343D"))
        binding.list2.setSelectedItemTextColor(Color.parseColor("#2F343D"))
        binding.list3.setSelectedItemTextColor(Color.parseColor("#2F343D"))
        binding.list1.setCurtainBorderColor(0)
        binding.list2.setCurtainBorderColor(0)
        binding.list3.setCurtainBorderColor(0)
        lifecycleScope.launch(block = RegionPickerFragmentLoadDataClosure(this))
        if (!showThirdLevel) {
            binding.list3.visibility = View.GONE
        }
        binding.list1.mOnProvinceSelectedListener = ProvincePicker.OnProvinceSelectedListener {
            binding.list2.loadCities(it.cities)
            // first() throws if the province has no cities. The area wheel always follows the
            // first city, not the one the city wheel shows.
            binding.list3.loadAreas(cityAreas[it.cities.first().code.toString()] ?: ArrayList())
        }
        binding.list2.mOnCitySelectedListener = CityPicker.OnCitySelectedListener {
            binding.list3.loadAreas(cityAreas[it.code.toString()] ?: ArrayList())
        }
        binding.save.setOnClickListener {
            val province = binding.list1.mSelectProvince
            val city = binding.list2.mSelectProvince
            // With the third level hidden, a placeholder Area with an empty name is used, so the
            // saved region's area is "".
            val area = if (showThirdLevel) binding.list3.mSelectProvince else Area("", 0 , 0)
            Logger.log("RegionPicker onSave: [${province?.name} - ${city?.name} - ${area?.name}]")
            dismiss()
            // Region takes city, then area, then province. A missing selection becomes an empty
            // string.
            val region = ProfileRequest.Region(city?.name ?: "", area?.name ?: "", province?.name ?: "")
            // The result is published on the parent fragment manager with action "save"; its
            // listeners receive the region under the "region" key.
            setFragmentResult("region-select", bundleOf("action" to "save", "region" to region))
        }
        binding.discard.setOnClickListener {
            // Discard publishes no result, so listeners can only infer a cancel from its absence.
            dismiss()
        }
    }

}
