/*
 * Shows a bottom sheet that gets one location fix, searches nearby points of interest around it,
 * and lets the user pick one for the moment being created. Each resume starts a single fix. The
 * location listener stores the fix and starts an asynchronous POI search. The search result goes
 * into the screen's view model, and an observer rebuilds the list as two fixed header rows
 * followed by one row per POI. A text watcher re-filters the cached POIs by title. Tapping any row
 * posts it to the activity-scoped view model and closes the sheet.
 */
package com.taldavan.ui.fragment.community

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.R
import com.taldavan.pojo.LocationPoiItem
import com.taldavan.ui.activity.community.CreateMomentViewModel
import app.community.ui.LocationPoiAdapter
import app.databinding.LocationSelectorBinding
import com.taldavan.ext.useDefaultEmptyView
import com.taldavan.ext.screenHeight
import android.util.TypedValue
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.fondesa.recyclerviewdivider.dividerBuilder
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.taldavan.ext.getColorCompat
import com.taldavan.ext.setHeight
import com.taldavan.ext.hideLoading
import com.taldavan.ext.showLoading

class LocationSelectorFragment : BottomSheetDialogFragment() {

    private lateinit var mDataBinding: LocationSelectorBinding
    private val locationViewModel by viewModels<LocationSelectorViewModel>()
    private val createMomentViewModel by activityViewModels<CreateMomentViewModel>()

    /**
     * Index i is taken from the adapter's own data, so it can also be one of the two header rows
     * (itemType 1 or 2). The receiver of selectedPoiItem has to tell those apart from real POI
     * rows (itemType 3).
     */
    private val mAdapter: LocationPoiAdapter by lazy {
        LocationPoiAdapter().apply {
            setOnItemClickListener { _, _, i ->
                val poi = mAdapter.data[i]
                createMomentViewModel.selectedPoiItem.postValue(poi)
                dismiss()
            }
            useDefaultEmptyView(requireContext())
        }
    }

    /**
     * Created lazily on first access, which happens in onResume. isOnceLocation means each
     * startLocation call delivers at most one fix, so the listener runs once per resume.
     */
    private val mLocationClient: AMapLocationClient by lazy {
        AMapLocationClient(requireContext()).apply {
            setLocationOption(AMapLocationClientOption().apply {
                locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
                isOnceLocation = true
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            })

            setLocationListener { location ->
                locationViewModel.currentLocation.value = location
                // 在定位之后开始获取 POI 数据
                getPoiNearBy(requireContext(), LatLng(location.latitude, location.longitude))
            }
        }
    }

    /**
     * The query has an empty keyword and type, so it is limited only by distance: the first page
     * of up to 30 POIs within a radius of 10000 around the given point. The listener is attached
     * before searchPOIAsyn so the result is not missed.
     */
    private fun getPoiNearBy(context: Context, latLng: LatLng) {
        PoiSearch(
            context,
            PoiSearch.Query("", "").apply {
                pageSize = 30
                pageNum = 1
            }
        ).apply {
            bound = PoiSearch.SearchBound(
                LatLonPoint(
                    latLng.latitude,
                    latLng.longitude
                ),
                10000
            )
            setOnPoiSearchListener(poiSearchListener)
            searchPOIAsyn()
        }
    }


    /**
     * The result code is ignored. A null result or a failed search posts an empty list, which is
     * non-null, so the observer still clears the loading state and shows just the two header rows.
     */
    private val poiSearchListener = object : PoiSearch.OnPoiSearchListener {
        override fun onPoiSearched(result: PoiResult?, code: Int) {
            // postValue is used because the search callback is not guaranteed to arrive on the
            // main thread.
            locationViewModel.poiItems.postValue(result?.pois ?: arrayListOf())
        }

        override fun onPoiItemSearched(item: PoiItem?, code: Int) {
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_location_selector, container, false)
        mDataBinding.lifecycleOwner = this
        mDataBinding.locationViewModel = locationViewModel
        mDataBinding.createMomentViewModel = createMomentViewModel
        mDataBinding.handler = ClickProxy()

        return mDataBinding.root
    }

    override fun onDestroy() {
        mLocationClient.onDestroy()
        super.onDestroy()
    }

    /**
     * Stopping here keeps a fix from arriving and starting a search while the sheet is not in the
     * foreground.
     */
    override fun onPause() {
        mLocationClient.stopLocation()
        super.onPause()
    }


    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        // Stopping first discards any request still running, so each resume begins one fresh
        // single fix.
        mLocationClient.stopLocation()
        mLocationClient.startLocation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            delay(300)
        }
        val h = requireActivity().screenHeight()
        // Fills the screen below the title bar. For example, a screen height of 2000 and a title
        // bar height of 150 give a list height of 1850.
        mDataBinding.recyclerView.setHeight(h - mDataBinding.titleBar.layoutParams.height)
        mDataBinding.recyclerView.adapter = mAdapter
        // The initial null value is skipped, so the loading view stays until the first search
        // result, or empty list, is posted.
        locationViewModel.poiItems.observe(this) {
            if (it != null) {
                mAdapter.hideLoading()
                val location = locationViewModel.currentLocation.value
                val defaultItems = mutableListOf(
                    LocationPoiItem(
                        itemType = 1,
                        title = getString(R.string.location_not_selected)
                    ), LocationPoiItem(
                        itemType = 2,
                        title = location?.city
                    )
                )
                // Header rows always come first. For example, 30 POIs produce 32 rows, and the
                // city row's title is null if no fix has been stored.
                defaultItems += it.map { poiItem ->
                    LocationPoiItem(
                        itemType = 3,
                        poiItem = poiItem
                    )
                }
                mAdapter.setList(defaultItems)
            }
        }


        val myDrawableDivider = requireContext().dividerBuilder()
            .size(1, TypedValue.COMPLEX_UNIT_DIP)
            .color(requireContext().getColorCompat(R.color.dividerLineColor))
            .showLastDivider()
            .build()
        myDrawableDivider.addTo(mDataBinding.recyclerView)


        mDataBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Nothing happens until the POI cache is non-empty, so typing before results arrive,
            // or after an empty search, leaves the list unchanged. The header rows are always
            // kept.
            override fun afterTextChanged(s: Editable?) {
                val items = locationViewModel.poiItems.value
                if (!items.isNullOrEmpty()) {
                    val location = locationViewModel.currentLocation.value
                    val defaultItems = mutableListOf(
                        LocationPoiItem(
                            itemType = 1,
                            title = getString(R.string.location_not_selected)
                        ), LocationPoiItem(
                            itemType = 2,
                            title = location?.city
                        )
                    )
                    // The match is a case-insensitive substring check using Locale.ROOT. For
                    // example, "park" matches "Central Park". An empty query matches every title
                    // because contains("") is true.
                    val list = items.filter {
                        it.title.toString().lowercase(Locale.ROOT)
                            .contains(s.toString().lowercase(Locale.ROOT))
                    }
                    defaultItems.addAll(list.map { LocationPoiItem(itemType = 3, poiItem = it) })
                    mAdapter.setList(defaultItems)
                }
            }
        })


        // Runs after the observer is registered. The loading state is cleared only when a non-null
        // POI list arrives.
        mAdapter.showLoading()
    }

    /**
     * Bound to the layout as its handler so that binding expressions can reach this fragment
     * through the field.
     */
    inner class ClickProxy {
        @JvmField
        val fragment: LocationSelectorFragment = this@LocationSelectorFragment
    }
}
