/*
 * Map-based picker that lets the user choose a nearby place. Each time the camera stops, it
 * searches for points of interest within 1000 m of the map centre. Results go through
 * PoiSearchCallback and are observed from poiItems by PoiResultObserver. Tapping a list entry with
 * usable coordinates posts it as the fragment result "select-location", under the key "poiItem",
 * and closes the dialog. The MapView is driven by forwarding each fragment lifecycle callback to
 * it.
 */
package com.taldavan.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import app.community.ui.LocationPoiAdapter
import app.databinding.MapListBinding2
import app.discount.model.TitleBarModel
import app.widget.dialog.PoiResultObserver
import app.widget.dialog.PoiSearchCallback
import app.widget.dialog.BaseDialog
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.ToastUtils
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taldavan.R
import com.taldavan.ext.getColorCompat
import com.taldavan.ext.useDefaultEmptyView

class SelectLocationDialog : DialogFragment(), AMap.OnCameraChangeListener {
    lateinit var dataBinding: MapListBinding2
    lateinit var aMap: AMap
    /**
     * Holds no results at first. It is created lazily and first touched when observed in
     * onViewCreated.
     */
    val poiItems = lazy { MutableLiveData<Collection<PoiItem>>(null) }
    /**
     * Built lazily because requireContext() only works once the fragment is attached. Its first
     * use is in onViewCreated.
     */
    val mAdapter: Lazy<LocationPoiAdapter> = lazy {
        LocationPoiAdapter().apply {
            setOnItemClickListener { _, _, position ->
                // A point with valid coordinates goes to the opener and the dialog closes; any other gets the warning
                mAdapter.value.data[position].poiItem?.takeIf {
                    // A point is rejected when it is null or when either coordinate is exactly
                    // 0.0. For example, (0.0, 116.4) is refused and gets the warning toast.
                    it.latLonPoint != null && it.latLonPoint?.latitude != 0.0 && it.latLonPoint?.longitude != 0.0
                }?.let {
                    setFragmentResult("select-location", bundleOf("poiItem" to it))
                    dismiss()
                    return@setOnItemClickListener
                }
                // A failing toast is only printed, so the tap never crashes the dialog.
                try {
                    ToastUtils.showShort("该位置坐标异常,请选择其他位置！")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            useDefaultEmptyView(requireContext())
        }
    }

    override fun onCameraChange(point: CameraPosition) {

    }

    /**
     * Current-location mode is turned off after the first camera stop. The marker is placed only
     * if a location was known at that moment, and it is never retried later.
     */
    override fun onCameraChangeFinish(point: CameraPosition) {
        if (aMap.isMyLocationEnabled) {
            val myLocationEnabled = aMap.myLocation
            if (myLocationEnabled != null) {
                val markerOptions = MarkerOptions().apply {
                    position(LatLng(myLocationEnabled.latitude, myLocationEnabled.longitude))
                }
                aMap.addMarker(markerOptions)
            }
            aMap.isMyLocationEnabled = false
        }

        point.target?.let {
            PoiSearch(
                requireContext(),
                PoiSearch.Query("", "").apply {
                    pageSize = 30
                    pageNum = 1
                }).apply {
                bound = PoiSearch.SearchBound(LatLonPoint(it.latitude, it.longitude), 1000)
                // The search runs asynchronously, and its callback receives this fragment to
                // deliver the results.
                setOnPoiSearchListener(PoiSearchCallback(this@SelectLocationDialog))
                searchPOIAsyn()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        getTheme()
        return BaseDialog(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // dataBinding is assigned here, before onViewCreated and the lifecycle forwards below read
        // it. The title bar's close action dismisses this dialog.
        return MapListBinding2.inflate(inflater, container, false).also {
            dataBinding = it
            it.viewModel = object : TitleBarModel() {
                override fun close() = this@SelectLocationDialog.dismiss()
                override fun createTitle() = ObservableField("位置")
            }
            // Lets LiveData bound in the layout update while the fragment is active.
            it.lifecycleOwner = this
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The MapView must get every lifecycle event to manage its own rendering and resources.
        dataBinding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        dataBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mapView.onCreate must run before the map is fetched or configured.
        dataBinding.mapView.onCreate(savedInstanceState)
        // aMap is only assigned the first time. If the view is created again, the earlier instance
        // is kept.
        if (!this::aMap.isInitialized) aMap = dataBinding.mapView.map
        aMap.setOnCameraChangeListener(this)
        // The current-location mode enabled here is what the first onCameraChangeFinish consumes
        // and then switches off.
        aMap.isMyLocationEnabled = true
        aMap.myLocationStyle.showMyLocation(true)
        aMap.uiSettings.isMyLocationButtonEnabled = true
        aMap.uiSettings.isTiltGesturesEnabled = true
        // The zoom change fires camera callbacks, which trigger the first nearby search.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12f))
        dataBinding.recyclerView.adapter = mAdapter.value
        val decoration = requireActivity().dividerBuilder()
            .size(1, TypedValue.COMPLEX_UNIT_DIP)
            .color(requireContext().getColorCompat(R.color.dividerLineColor))
            .showLastDivider()
            .build()
        decoration.addTo(dataBinding.recyclerView)

        // The fragment is the lifecycle owner, so result updates stop once it is destroyed.
        poiItems.value.observe(this, PoiResultObserver(this))
    }
}
