/*
 * Shows a map of service stations and the user's location, with a toggle group that filters
 * stations by type. onCreate styles the map, sets gestures and location display, copies the view
 * model's selectedTypes into the toggle buttons and writes later button changes back into it. It
 * then starts the station request and asks for location permission. Changes to serviceStations go
 * to a StationsObserver built with this activity. The MapView's own onCreate runs in a coroutine
 * after a short delay, so the view stays hidden until then.
 */
package com.taldavan.ui.activity.vehicle

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.MyLocationStyle
import app.log.core.util.Logger
import com.taldavan.R
import com.taldavan.pojo.ServiceStationBean
import com.taldavan.app.vehicle.battery.StationsObserver
import app.databinding.MapBinding
import com.taldavan.ext.mapview.registerLifecycle
import app.ui.util.PermissionRequester
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ext.loadMapStyle
import com.taldavan.ext.loadMapStyleExtra
import app.statusbar.core.util.setLight as setLightMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class TeslaServiceCenterActivity :
  BaseMVVMActivity<TeslaServiceCenterViewModel, MapBinding>(R.layout.activity_tesla_service_center) {

  /**
   * Assigned in onCreate only after the map is configured. The location listener, locate button
   * and permission callback all read it through this field.
   */
  lateinit var aMap: AMap
  private val viewModelDelegate by viewModels<TeslaServiceCenterViewModel>()
  /**
   * Each icon is decoded once on first use and reused for every marker of that kind.
   */
  private val markerServiceStoreIcon: BitmapDescriptor by lazy {
    BitmapDescriptorFactory.fromBitmap(
      BitmapFactory.decodeResource(resources, R.drawable.ic_map_marker_tsl_service_service_store)
    )
  }
  private val markerStoreIcon: BitmapDescriptor by lazy {
    BitmapDescriptorFactory.fromBitmap(
      BitmapFactory.decodeResource(resources, R.drawable.ic_map_marker_tsl_service_store)
    )
  }
  private val markerServiceIcon: BitmapDescriptor by lazy {
    BitmapDescriptorFactory.fromBitmap(
      BitmapFactory.decodeResource(resources, R.drawable.ic_map_marker_tsl_service_service)
    )
  }
  private val markerBanPenIcon: BitmapDescriptor by lazy {
    BitmapDescriptorFactory.fromBitmap(
      BitmapFactory.decodeResource(resources, R.drawable.ic_map_marker_tsl_service_banpen)
    )
  }
  /** A station that is both store and service center gets the combined marker. */
  fun markerIconOf(station: ServiceStationBean): BitmapDescriptor {
    // The order of the branches matters. Types holding both "service" and "taldavan-banpen" get
    // the service icon, and types with none of the listed values fall through to the store icon.
    val types = station.stationType
    return when {
      "store" in types && "service" in types -> markerServiceStoreIcon
      "service" in types -> markerServiceIcon
      "taldavan-banpen" in types -> markerBanPenIcon
      else -> markerStoreIcon
    }
  }

  private val mLocationStyle: MyLocationStyle by lazy { MyLocationStyle() }
  /**
   * Nothing here clears the flag, so the zoom on the first fix happens once per activity instance.
   */
  private var hasZoomedToLocation = false
  private var myLocationChangeListener = AMap.OnMyLocationChangeListener { _ ->
    Logger.debug("LocationType: ${aMap.myLocationStyle.myLocationType}")

    // Only the first location fix animates the camera to zoom 12; later location updates keep the
    // zoom level the user has chosen.
    if (!hasZoomedToLocation) {
      hasZoomedToLocation = true
      aMap.animateCamera(CameraUpdateFactory.zoomTo(12f))
    }
  }
  private val cameraListener = object : AMap.OnCameraChangeListener {
    override fun onCameraChange(mutableCameraPosition: CameraPosition?) {
    }

    override fun onCameraChangeFinish(p0: CameraPosition) {
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This local hides the property until it is assigned below.
    val aMap = dataBinding.mapView.map
    aMap.setCustomMapStyle(
      CustomMapStyleOptions()
        .setEnable(true)
        .apply {
          loadMapStyle { setStyleData(it) }
          loadMapStyleExtra { setStyleExtraData(it) }
        }
    )
    aMap.uiSettings.apply {
      isTiltGesturesEnabled = true
      isRotateGesturesEnabled = false
      isZoomGesturesEnabled = true
      isScrollGesturesEnabled = true
      isZoomControlsEnabled = false
      isMyLocationButtonEnabled = false
    }
    aMap.setMyLocationStyle(mLocationStyle)
    aMap.setOnMyLocationChangeListener(myLocationChangeListener)
    aMap.setOnCameraChangeListener(cameraListener)
    aMap.isMyLocationEnabled = true
    // Sets the starting zoom without animation. The first location fix then animates to 12.
    aMap.moveCamera(CameraUpdateFactory.zoomTo(13f))
    dataBinding.mapContentApprovalNumber.text = aMap.mapContentApprovalNumber
    this.aMap = aMap
    // keep the top guideline below the system window inset
    ViewCompat.setOnApplyWindowInsetsListener(dataBinding.guideTop) { _, insets ->
      dataBinding.guideTop.updateLayoutParams<ConstraintLayout.LayoutParams> {
        guideBegin = insets.systemWindowInsetTop
      }
      // The insets are returned unconsumed, so other views still receive them.
      insets
    }
    dataBinding.locateButton.setOnClickListener {
      val myLocationStyle = this@TeslaServiceCenterActivity.aMap.myLocationStyle
      // The location type is switched to rotate with centering, and the style is set again so
      // the map applies the change.
      myLocationStyle?.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE)
      this@TeslaServiceCenterActivity.aMap.setMyLocationStyle(myLocationStyle)
    }
    // Restores the button state before the checked listener is added, so these calls don't write
    // back into selectedTypes. Unknown type strings are ignored.
    viewModel.selectedTypes.value?.forEach {
      when (it) {
        "store" -> {
          dataBinding.toggleGroup.check(R.id.store)
        }

        "service" -> {
          dataBinding.toggleGroup.check(R.id.serviceCenter)
        }

        "taldavan-banpen" -> {
          dataBinding.toggleGroup.check(R.id.factory)
        }
      }
    }
    dataBinding.toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
      val type = when (checkedId) {
        R.id.factory -> "taldavan-banpen"
        R.id.serviceCenter -> "service"
        R.id.store -> "store"
        else -> return@addOnButtonCheckedListener
      }

      viewModel.selectedTypes.apply {
        // If there is no current set, a new one is made. For example, checking serviceCenter while
        // the set is {store} gives {store, service}. The same set instance is mutated and then
        // written back through value to publish the change.
        val types = viewModel.selectedTypes.value ?: mutableSetOf()
        if (isChecked) {
          types.add(type)
        } else {
          types.remove(type)
        }
        value = types
      }
    }

    dataBinding.mapView.registerLifecycle(lifecycle)

    // The MapView's onCreate runs only after this delay. If the activity has already reached
    // RESUMED by then, its resume has passed, so onResume is called here by hand.
    lifecycleScope.launch {
      //做一个懒加载
      delay(100)
      dataBinding.mapView.onCreate(savedInstanceState)
      if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        dataBinding.mapView.onResume()
      }
      // The map is shown only once it has been created.
      dataBinding.mapView.visibility = View.VISIBLE
    }

    lifecycleScope.launch {
      // The flow is collected with no action, only for its side effects. Any error is logged and
      // ends the collection without crashing the activity.
      viewModel.getAllServiceStations().flowOn(Dispatchers.Main).catch {
        Logger.error("getAllServiceStations failed: $it")
      }.collect()
    }
    PermissionRequester.requestPermissionsActivity(
      listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
      ),
      "位置信息权限使用说明:用于获取您的位置,便于展示您当前位置,或当前位置周边充电桩信息,或导航路线规划,或帮助您发布信息展示位置",
      this
    ) {
      // After the permission request, the location style is changed and set again so the map
      // applies it, as the locate button does.
      val map = this@TeslaServiceCenterActivity.aMap
      val myLocationStyle = this@TeslaServiceCenterActivity.aMap.myLocationStyle
      myLocationStyle?.myLocationType(4)
      map.setMyLocationStyle(myLocationStyle)
    }
  }

  override fun onCreateObserver(viewModel: TeslaServiceCenterViewModel) {
    super.onCreateObserver(viewModel)
    // The observer is tied to this activity's lifecycle, so it only receives updates while the
    // activity is active.
    viewModel.serviceStations.observe(this, StationsObserver(this))
  }

  override fun onSetStatusBar() {
    setLightMode()
  }

  /**
   * Returns the instance from viewModels(), so the base class and this activity work with the same
   * view model.
   */
  override val viewModel: TeslaServiceCenterViewModel
    get() {
      return viewModelDelegate
    }
}
