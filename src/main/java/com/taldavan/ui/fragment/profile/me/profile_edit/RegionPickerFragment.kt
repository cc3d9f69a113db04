/*
 * Shows a dialog with up to three side-by-side ViewPager2 wheels for picking a province, city and
 * area, and reports the choice to the parent through a fragment result. onCreateView inflates the
 * binding, then onViewCreated styles each pager, attaches the adapters and registers page-change
 * callbacks on the first two pagers. Region data is loaded in a coroutine on the fragment's
 * lifecycle scope. Saving reads the item under each pager's current position and sends it as a
 * ProfileRequest.Region under the "region-select" key, while discarding only closes the dialog.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.network.requestBody.ProfileRequest
import com.taldavan.pojo.region.Area
import com.taldavan.pojo.region.City
import com.taldavan.pojo.region.Province
import app.log.core.util.Logger
import app.widget.dialog.BaseDialog
import app.databinding.LocationPickerBinding
import kotlinx.coroutines.launch
import kotlin.math.abs

class RegionPickerFragment : DialogFragment() {
    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    internal lateinit var binding: LocationPickerBinding

    /**
     * Read in onViewCreated to hide the third pager and again on save, so it must be set before
     * the view is created for both to agree.
     */
    var showThirdLevel = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BaseDialog(requireContext())
    }

    internal val list1Adapter by lazy { ProvinceAdapter() }
    internal val list2Adapter by lazy { CityAdapter() }
    internal val list3Adapter by lazy { AreaAdapter() }
    val areasByCity = mutableMapOf<String, List<Area>>()

    private fun setupPager(pager: ViewPager2) {
        // Keeps four pages on each side laid out so neighbouring entries stay visible around the
        // selected one.
        pager.offscreenPageLimit = 4
        // With clipping off, the shrunken neighbouring pages can draw outside the pager's padding
        // and bounds.
        pager.clipToPadding = false
        pager.clipChildren = false
        pager.setPageTransformer(ScaleAlphaTransformer(0, pager.orientation))
        // The pager's first child is its internal RecyclerView
        val recyclerView = pager.getChildAt(0)
        // Turns off the overscroll glow at the ends of the list.
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LocationPickerBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPager(binding.list1)
        setupPager(binding.list2)
        setupPager(binding.list3)
        binding.list1.adapter = list1Adapter
        binding.list2.adapter = list2Adapter
        binding.list3.adapter = list3Adapter
        if (!showThirdLevel) {
            binding.list3.isVisible = false
        }

        // Both callbacks receive the fragment so they can reach its adapters and pagers.
        binding.list1.registerOnPageChangeCallback(RegionPickerFragmentOnViewCreatedClosure(this))

        binding.list2.registerOnPageChangeCallback(RegionPickerFragmentOnViewCreatedClosure2(this))

        binding.save.setOnClickListener {
            // Each visible pager must hold at least one item, since the current index is looked up
            // directly in its adapter.
            val province = list1Adapter.getItem(binding.list1.currentItem)
            val city = list2Adapter.getItem(binding.list2.currentItem)
            val area = if (showThirdLevel) {
                list3Adapter.getItem(binding.list3.currentItem)
            } else {
                // A placeholder Area is used so the region still gets an area name when the third
                // level is hidden.
                Area("", 0, 0)
            }

            Logger.d("RegionPicker onSave: [${province.name} - ${city.name} - ${area.name}]")
            dismiss()
            // Only the save path posts a result, with action "save", so listeners hear nothing on
            // discard.
            setFragmentResult(
                "region-select",
                bundleOf(
                    "action" to "save",
                    "region" to ProfileRequest.Region(
                        city.name,
                        area.name,
                        province.name
                    )
                )
            )
        }
        binding.discard.setOnClickListener {
            dismiss()
        }

        // Runs the loading block inside the fragment's lifecycle scope, so it is cancelled when
        // the fragment is destroyed.
        lifecycleScope.launch(block = RegionPickerFragmentLoadDataClosure(this))
    }


    class ProvinceAdapter :
        BaseQuickAdapter<Province, BaseViewHolder>(R.layout.item_region_picker) {
        override fun convert(holder: BaseViewHolder, item: Province) {
            holder.getViewOrNull<TextView>(R.id.text)?.text = item.name
        }
    }

    class CityAdapter :
        BaseQuickAdapter<City, BaseViewHolder>(R.layout.item_region_picker) {
        override fun convert(holder: BaseViewHolder, item: City) {
            holder.getViewOrNull<TextView>(R.id.text)?.text = item.name
        }
    }

    class AreaAdapter :
        BaseQuickAdapter<Area, BaseViewHolder>(R.layout.item_region_picker) {
        override fun convert(holder: BaseViewHolder, item: Area) {
            holder.getViewOrNull<TextView>(R.id.text)?.text = item.name
        }
    }

    // Fades and shrinks pages the further they are from the centre
    class ScaleAlphaTransformer(
        pageOffset: Int,
        orientation: Int,
        private val minScale: Float = 0.7f, private val minAlpha: Float = 0.5f
    ) : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            page.apply {
                when {
                    // Pages one or more positions from the centre get the minimum scale and alpha.
                    position <= -1 || position >= 1 -> {
                        alpha = minAlpha
                        scaleX = minScale
                        scaleY = minScale
                    }

                    // The centred page is drawn at full size and opacity.
                    position == 0f -> {
                        alpha = 1f
                        scaleX = 1f
                        scaleY = 1f
                    }

                    else -> {
                        // Scale and alpha shrink linearly with distance: at position 0.5 with the
                        // defaults, scale is 1 - 0.3 × 0.5 = 0.85 and alpha is 1 - 0.5 × 0.5 =
                        // 0.75.
                        val scale = 1 - (1 - minScale) * abs(position)
                        alpha = 1 - (1 - minAlpha) * abs(position)
                        scaleX = scale
                        scaleY = scale
                    }
                }
            }
        }
    }
}
