/*
 * Bottom sheet for picking a province, a city and, optionally, an area. Choosing a province loads
 * its cities into the second picker and the areas of its first city into the third. Choosing a
 * city reloads the third. Areas are looked up by city code as a string, falling back to an empty
 * list. Confirm hands back the three names, area first, and closes the sheet.
 */
package app.ui.region

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.LocationPickerBinding2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.R
import com.taldavan.pojo.region.Area
import com.taldavan.pojo.region.City
import com.taldavan.pojo.region.Province
import com.taldavan.utils.locationpicker.CityPicker
import com.taldavan.utils.locationpicker.ProvincePicker
import com.taldavan.utils.locationpicker.RegionPickerDarkLoadDataClosure
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.launch

class RegionPickerDialog2(
    private var showAreaPicker: Boolean,
    private var onRegionSaved: (area: String, city: String, province: String) -> Unit,
) : BottomSheetDialogFragment() {
    /** The fragment manager makes the picker again this way after a rotation or a restore; its callback is gone then, so it closes (onCreate). */
    constructor() : this(false, { _, _, _ -> })

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: LocationPickerBinding2
    // 以城市编码为键的区县列表
    val areasByProvince = mutableMapOf<String, List<Area>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetStyle_NoDrag)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val mBinding: LocationPickerBinding2 =
            DataBindingUtil.inflate(inflater, R.layout.layout_vehicle_region_picker, container, false)
        // Needed so LiveData expressions in the layout update with this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        this.binding = mBinding


        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in lifecycleScope, so it is cancelled with the fragment; the closure gets this
        // dialog, and lookups made before a map entry exists yield empty lists.
        lifecycleScope.launch(block = RegionPickerDarkLoadDataClosure(this))

        // Only hides the third list; the listeners below still load areas into it.
        if (!showAreaPicker) {
            binding.list3.visibility = View.GONE
        }

        binding.provincePicker.mOnProvinceSelectedListener = (object : ProvincePicker.OnProvinceSelectedListener {
            override fun onProvinceSelected(province: Province) {
                binding.cityPicker.loadCities(province.cities)
                // The first city's code is the key; first() throws NoSuchElementException if the
                // province has no cities.
                binding.list3.loadAreas(areasByProvince[province.cities.first().code.toString()] ?: arrayListOf())
            }
        })

        binding.cityPicker.mOnCitySelectedListener = (object : CityPicker.OnCitySelectedListener {
            override fun onCitySelected(city: City) {
                binding.list3.loadAreas(areasByProvince[city.code.toString()] ?: arrayListOf())
            }
        })

        binding.confirmButton.setOnClickListener {
            val selectProvince = binding.provincePicker.mSelectProvince
            val selectCity = binding.cityPicker.mSelectProvince
            // When areas are hidden, an Area with an empty name is used, so the callback gets an
            // empty area string.
            val selectArea = (if (showAreaPicker) binding.list3.mSelectProvince else Area("", 0, 0))
            LogUtils.d("RegionPicker onSave: [${selectProvince?.name} - ${selectCity?.name} - ${selectArea?.name}]")
            // Any unselected level is passed as an empty string, in the order area, city,
            // province.
            onRegionSaved(selectArea?.name ?: "", selectCity?.name ?: "", selectProvince?.name ?: "")
            dismiss()
        }


    }
}
