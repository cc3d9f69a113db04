/*
 * Lets the user pick a report location on a map. Each time the camera settles, a POI search runs
 * around the map centre, its listener fills poiItems, and the observer turns those items into list
 * rows. Tapping a row with usable coordinates stores that PoiItem as selectedPoi in the shared
 * UpPileViewModel and opens UpPileFormActivity. The activity's lifecycle calls are forwarded to
 * the MapView.
 */
package com.taldavan.ui.activity.chargingpile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.databinding.MapListBinding
import app.gartevex.UpPileSelectMapPoiListener
import app.community.ui.LocationPoiAdapter
import com.taldavan.ext.titleBarModel
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.pojo.LocationPoiItem
import com.taldavan.ui.activity.BaseMVVMActivity
import android.util.TypedValue
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taldavan.ext.getColorCompat
import com.taldavan.ext.useDefaultEmptyView

/**
 * 选择地图位置信息
 *
 */
class UpPileSelectMapActivity : BaseMVVMActivity<UpPileViewModel, MapListBinding>(R.layout.activity_up_pile_select_map),
  AMap.OnCameraChangeListener {

  override val viewModel: UpPileViewModel

      get() = viewModelLazy.value

  /**
   * Starts as null, so the observer shows nothing until the first search result is posted.
   */
  val poiItems = lazy { MutableLiveData<Collection<PoiItem>?>(null) }

  // 上报流程的各页面通过同一个 ViewModelStore 共享 "up_pile" 对应的 ViewModel
  val viewModelLazy = lazy {
    if (UpPileViewModelStore.instance == null) {
      UpPileViewModelStore.instance = UpPileViewModelStore()
    }
    ViewModelProvider(
      UpPileViewModelStore.instance as UpPileViewModelStore,
      ViewModelProvider.AndroidViewModelFactory(application)
    ).get("up_pile", UpPileViewModel::class.java)
  }

  /**
   * Anchor (0.5, 0.5) centres the icon on the position; the interval is given in milliseconds, so
   * 5000000 is about 83 minutes between location updates.
   */
  val locationStyle = lazy {
    MyLocationStyle().apply {
      interval(5000000)
      myLocationType(1)
      myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_my_location))
      anchor(0.5f, 0.5f)
      showMyLocation(true)
    }
  }

  /**
   * Set in initView and read by the camera callback; being lateinit, reading it before initView
   * throws.
   */
  lateinit var aMap: AMap

  override fun initView(bundle: Bundle?) {
    super.initView(bundle)
    (dataBinding as MapListBinding).item = titleBarModel("位置")
    (dataBinding as MapListBinding).mapView.onCreate(bundle)
    if (!::aMap.isInitialized) {
      aMap = (dataBinding as MapListBinding).mapView.map
    }
    aMap.setOnCameraChangeListener(this)
    // 自定义定位蓝点图标
    aMap.isMyLocationEnabled = true
    aMap.myLocationStyle = locationStyle.value
    aMap.myLocationStyle.showMyLocation(true)
    aMap.uiSettings.isMyLocationButtonEnabled = true
    aMap.uiSettings.isTiltGesturesEnabled = true
    aMap.moveCamera(CameraUpdateFactory.zoomTo(12f))

    (dataBinding as MapListBinding).recyclerView.adapter = adapter.value
    // Draws a 1 dp line in the divider colour between rows and also after the last row.
    val builder = this.dividerBuilder()
    builder.size(1, TypedValue.COMPLEX_UNIT_DIP)
    builder.color(getColorCompat(R.color.dividerLineColor))
    builder.showLastDivider()
    val decoration = builder.build()
    decoration.addTo((dataBinding as MapListBinding).recyclerView)
  }

  override fun onCameraChange(point: CameraPosition) {

  }

  override fun onCameraChangeFinish(point: CameraPosition) {
    if (aMap.isMyLocationEnabled) {
      val location = aMap.myLocation
      if (location != null) {
        aMap.addMarker(
          MarkerOptions().position(
            LatLng(
              location.latitude,
              location.longitude
            )
          )
        )
      }
    }
    // Without a target no search is made, but the marker above has already been added by then.
    val s = point.target ?: return
    val lp = LatLonPoint(s.latitude, s.longitude)
    // Empty keyword and empty type with a 1000 m circle bound: moving the centre to a point asks
    // for the first 50 POIs within 1 km of it.
    val query = PoiSearch.Query("", "")
    query.pageSize = 50
    query.pageNum = 1
    val poiSearch = PoiSearch(this, query)
    poiSearch.bound = PoiSearch.SearchBound(lp, 1000)
    // The listener puts the results in poiItems. It holds this activity, so a
    // result may arrive after the page is gone.
    poiSearch.setOnPoiSearchListener(UpPileSelectMapPoiListener(this))
    poiSearch.searchPOIAsyn()
  }

  val adapter = lazy {
    LocationPoiAdapter().apply {
      setOnItemClickListener(object : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
          // A row is accepted only if its point exists and neither coordinate is exactly 0.0; for
          // example (0.0, 116.4) or (39.9, 0.0) is rejected and the toast is shown instead.
          val item = data[position].poiItem?.takeIf {
            it.latLonPoint != null && it.latLonPoint?.latitude != 0.0 && it.latLonPoint?.longitude != 0.0
          }
          if (item != null) {
            // Stored in the shared ViewModel before the form page is started.
            viewModelLazy.value.selectedPoi = item
            this@UpPileSelectMapActivity.startActivity(Intent(this@UpPileSelectMapActivity, UpPileFormActivity::class.java))
          } else {
            // The toast is wrapped, so a failure to show it only prints the stack trace and the
            // click does nothing more.
            try {
              ToastUtils.showShort("该位置坐标异常,请选择其他位置！")
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        }
      })
      useDefaultEmptyView(this@UpPileSelectMapActivity)
    }
  }

  override fun onCreateObserver(viewModel: UpPileViewModel) {
    super.onCreateObserver(viewModel)
    poiItems.value.observe(this) {
      it?.let {
        // setList replaces all rows with the latest search, each PoiItem wrapped in a
        // LocationPoiItem with 3 as its first argument; a null value leaves the current rows in
        // place.
        adapter.value.setList(it.map { item -> LocationPoiItem(3, poiItem = item) })
      }
    }
  }

  /**
   * The MapView needs the activity's lifecycle calls passed on to it; these four overrides forward
   * destroy, pause, resume and saved state.
   */
  override fun onDestroy() {
    super.onDestroy()
    (dataBinding as MapListBinding).mapView.onDestroy()
  }

  override fun onPause() {
    super.onPause()
    (dataBinding as MapListBinding).mapView.onPause()
  }

  override fun onResume() {
    super.onResume()
    (dataBinding as MapListBinding).mapView.onResume()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    (dataBinding as MapListBinding).mapView.onSaveInstanceState(outState)
  }

}
