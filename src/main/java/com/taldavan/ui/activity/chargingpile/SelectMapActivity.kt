/*
 * Map screen for choosing a location. The activity is its own camera listener, and every finished
 * camera move starts a place search around the new centre. SelectMapPoiListener posts the results
 * into poiItems, and the observer fills the list adapter. A tap on a row with usable coordinates
 * finishes the screen with that PoiItem as the result. The MapView needs each lifecycle call
 * forwarded, which the overrides at the end do.
 */
package com.taldavan.ui.activity.chargingpile

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import app.community.ui.LocationPoiAdapter
import app.databinding.MapListBinding
import app.gartevex.SelectMapPoiListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.taldavan.R
import com.taldavan.pojo.LocationPoiItem
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.utils.ShowToast

/**
 * Picks the place of a shared charger on the map: the places around the map's centre are listed,
 * and the tapped one goes back to the caller as "poiItem".
 */
class SelectMapActivity : BaseMVVMActivity<BaseViewModel, MapListBinding>(R.layout.activity_up_pile_select_map),
    AMap.OnCameraChangeListener {

    override val viewModel by viewModels<BaseViewModel>()

    /** The places found around the map's centre; SelectMapPoiListener posts them. */
    val poiItems = MutableLiveData<Collection<PoiItem>?>(null)

    private lateinit var aMap: AMap

    private val adapter by lazy {
        LocationPoiAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position].poiItem?.takeIf {
                    // A missing point, or one whose latitude or longitude is exactly 0.0, is
                    // refused. For example, (0.0, 116.4) shows the toast and the screen stays
                    // open.
                    it.latLonPoint != null && it.latLonPoint?.latitude != 0.0 && it.latLonPoint?.longitude != 0.0
                }
                if (item == null) {
                    ShowToast.show("该位置坐标异常,请选择其他位置！")
                } else {
                    setResult(RESULT_OK, Intent().putExtra("poiItem", item))
                    finish()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The MapView must receive onCreate before its map is read on the next line.
        dataBinding.mapView.onCreate(savedInstanceState)
        aMap = dataBinding.mapView.map
        aMap.setOnCameraChangeListener(this)
        aMap.isMyLocationEnabled = true
        aMap.uiSettings.isMyLocationButtonEnabled = true
        // Moving the camera runs the first search through onCameraChangeFinish.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12f))
        dataBinding.recyclerView.adapter = adapter
    }

    override fun onCreateObserver(viewModel: BaseViewModel) {
        super.onCreateObserver(viewModel)
        // A null value is skipped. Each non-null collection replaces the whole list, with every
        // item wrapped as a LocationPoiItem of type 3.
        poiItems.observe(this) { items ->
            items?.let { adapter.setList(it.map { item -> LocationPoiItem(3, poiItem = item) }) }
        }
    }

    /**
     * Left empty on purpose: searches run only when a move ends, not while it is under way.
     */
    override fun onCameraChange(position: CameraPosition) {
    }

    /** Searches the places within 1000 m of where the camera stopped. */
    override fun onCameraChangeFinish(position: CameraPosition) {
        val target = position.target ?: return
        // Keyword and city are empty, so only the bound set below limits the search. Only the
        // first page of 50 results is requested.
        val query = PoiSearch.Query("", "")
        query.pageSize = 50
        query.pageNum = 1
        val poiSearch = PoiSearch(this, query)
        poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(target.latitude, target.longitude), 1000)
        // Every stop starts a new PoiSearch with its own listener, and the results arrive
        // asynchronously.
        poiSearch.setOnPoiSearchListener(SelectMapPoiListener(this))
        poiSearch.searchPOIAsyn()
    }

    /**
     * The MapView is given each lifecycle call that the activity receives.
     */
    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        dataBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding.mapView.onDestroy()
    }
}
