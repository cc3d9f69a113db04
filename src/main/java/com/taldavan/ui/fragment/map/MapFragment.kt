/*
 * Hosts the AMap map screen: it sets up the map view and its style, shows station markers and a
 * route panel, and opens search and station-detail child fragments. The map view's lifecycle is
 * driven from the fragment's own callbacks, and the map itself is taken from the view in
 * onViewCreated. When the camera stops moving, the listener writes the camera position and visible
 * bounds into the view model. refreshStationsNearbyChargingState reads those bounds, queries
 * nearby sites, caches the answer in lastQueryParams, removes the current markers and starts
 * refreshStations. State is shared with the rest of the package through aMap, viewModel.markers
 * and refreshStationsJob.
 */
package com.taldavan.ui.fragment.map

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.databinding.MapBinding3
import com.taldavan.ui.fragment.BaseFragment
import app.common.MapNavigator
import app.common.NavigationTo
import app.ui.map.RouteStepAdapter
import app.ui.map.MapClickListener
import app.ui.map.GuideTopInsetsListener
import app.ui.map.MapTouchListener
import app.ui.map.PoiClickListener
import app.ui.map.PaddingInsetsListener
import com.taldavan.ext.drawableToBitmap
import com.taldavan.ext.amap.showLocationGetDialog
import com.taldavan.ext.loadMapStyle
import com.taldavan.ext.loadMapStyleExtra
import com.taldavan.ext.amap.hasLocationPermission
import com.taldavan.ext.showRoute
import com.taldavan.ext.toStation
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.PoiItem
import com.amap.api.services.route.RouteSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taldavan.R
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.manager.AuthManager
import com.taldavan.map.model.RoutePlan
import com.taldavan.pojo.StationBean
import com.taldavan.pojo.StationBean.StationType
import com.taldavan.ui.activity.MainActivity
import com.blankj.utilcode.util.LogUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import androidx.core.view.ViewCompat
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import com.taldavan.ext.gone

/**
 * Besides hosting the map, the fragment receives search callbacks, marker taps, and item taps from
 * the route step list.
 */
class MapFragment : BaseFragment<MapViewModel, MapBinding3>(
    MapViewModel::class,
    R.layout.fragment_map
), MapSearch2Fragment.SearchListener, AMap.OnMarkerClickListener, OnItemClickListener {

    /**
     * Created on the first call to setDetailSheetVisible, not at view creation.
     */
    internal lateinit var detailBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Lazy because requireContext only works once the fragment is attached; only these four
     * station types have an icon, so a lookup for any other type yields null.
     */
    internal val markerIcons: Map<StationType, BitmapDescriptor> by lazy {
        mapOf(
            StationType.sc to BitmapDescriptorFactory
                .fromBitmap(requireContext().drawableToBitmap(R.drawable.ic_map_marker_super_charger_round)),
            StationType.dc to BitmapDescriptorFactory
                .fromBitmap(requireContext().drawableToBitmap(R.drawable.ic_map_marker_destination_charger_round)),
            StationType.gb2015 to BitmapDescriptorFactory
                .fromBitmap(requireContext().drawableToBitmap(R.drawable.ic_map_marker_other_brand_charger_round)),
            StationType.shared to BitmapDescriptorFactory
                .fromBitmap(requireContext().drawableToBitmap(R.drawable.ic_map_marker_shared_charger_round))
        )
    }
    /**
     * Assigned in onViewCreated; checkAmapInitExcute polls isInitialized on this field to learn
     * when the map is ready.
     */
    internal lateinit var aMap: AMap
    internal var selectedMarker: Marker? = null
    /**
     * Holds the latest refresh launch so that refreshStations can cancel it before starting
     * another.
     */
    private var refreshStationsJob: Job? = null
    /**
     * Built once, from the application context rather than the fragment's context.
     */
    private val routeSearch by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RouteSearch(requireContext().applicationContext)
    }

    internal var firstLocate = true

    /**
     * A single instance that followMyLocation mutates in place and hands back to the map.
     */
    private val mLocationStyle: MyLocationStyle by lazy(LocationStyleFactory)
    /**
     * Each fix is stored in viewModel.location. While the style is LOCATION_ROTATE, any other zoom
     * is pulled back: if the user zooms to 15, the next fix animates back to 12. After
     * followMyLocation switches to ROTATE_NO_CENTER, this check no longer matches.
     */
    private var myLocationListener = AMap.OnMyLocationChangeListener { location ->
        viewModel.location.value = location
        if (aMap.myLocationStyle.myLocationType == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE
            &&
            aMap.cameraPosition.zoom != 12f
        ) {
            aMap.animateCamera(CameraUpdateFactory.zoomTo(12f))
        }
    }

    /**
     * Only the finish callback acts, so values are written once per gesture or animation, not on
     * every frame.
     */
    private val cameraChangeListener = object : AMap.OnCameraChangeListener {
        override fun onCameraChange(cameraPosition: CameraPosition?) {

        }

        // The bounds stored here are what refreshStationsNearbyChargingState queries with; until
        // the first finish it returns early because latLngBounds is null.
        override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
            viewModel.currentCameraPosition.value = cameraPosition
            val projection = aMap.projection.visibleRegion
            viewModel.latLngBounds.value = projection.latLngBounds
        }
    }

    /**
     * Reassigns the map style only when the type differs, so repeated calls cost nothing.
     */
    internal fun followMyLocation() {
        if (mLocationStyle.myLocationType != MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER) {
            aMap.myLocationStyle = mLocationStyle.apply {
                myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
            }
        }
    }

    /**
     * Runs in lifecycleScope, so the send is cancelled if the fragment is destroyed first; note
     * the closure takes longitude before latitude.
     */
    internal fun performSendLocationToCar(latitude: Double, longitude: Double, pointType: String) {
        lifecycleScope.launch(
            block = MapFragmentPerformSendLocationToCarClosure(this, longitude, latitude, pointType)
        )
    }


    /**
     * Wires inset handling and the route panel's buttons; the route panel starts gone.
     */
    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: MapViewModel,
        dataBinding: MapBinding3
    ) {
        super.initView(savedInstanceState, viewModel, dataBinding)

        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.topContainer, GuideTopInsetsListener(dataBinding))
        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.routeLayout.routeTopLayout, PaddingInsetsListener)
        dataBinding.routeLayout.routeHideButton.setOnClickListener(
            RouteHideClickListener(this, dataBinding, viewModel)
        )
        dataBinding.routeLayout.root.gone()
        // The numbers tell the shared click listener which field was tapped: 0 for start, 1 for
        // end.
        dataBinding.routeLayout.routeStartInputLayout.editText?.setOnClickListener(RouteInputClickListener(0, this))
        dataBinding.routeLayout.routeEndInputLayout.editText?.setOnClickListener(RouteInputClickListener(1, this))
        dataBinding.btnFilter.onFilterListener = MapFilterConfirmListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate so that MapSearch2Fragment instances restored during
        // super.onCreate also get the listener; the WeakReference keeps the child from holding
        // this fragment strongly.
        childFragmentManager.addFragmentOnAttachListener { fragmentManager, fragment ->
            if (fragment is MapSearch2Fragment)
                fragment.searchListener = WeakReference(this@MapFragment)
        }
        super.onCreate(savedInstanceState)

        childFragmentManager.setFragmentResultListener("poi-result", this, MapFragmentOnCreateClosure2(this))
        // A missing "poi-item" yields null and nothing is shown; view-id is only logged.
        childFragmentManager.setFragmentResultListener("route-to", this) { key, bundle ->
            val item = bundle.getParcelable<PoiItem>("poi-item")
            val viewId = bundle.getInt("view-id")
            LogUtils.d("onFragmentResult, key: $key, item: ${item?.title}, viewId: $viewId")
            item?.let { showRoute(it.toStation()) }
        }

        // The unique work "station_pull_one_time" is only observed for logging, tied to this
        // fragment's lifecycle.
        WorkManager.getInstance(requireContext().applicationContext).run {
            getWorkInfosForUniqueWorkLiveData("station_pull_one_time").observe(this@MapFragment, WorkObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map view must receive onCreate with the saved state before its map is read below.
        dataBinding.mapView.onCreate(savedInstanceState)
        // aMap is taken from the current map view. A recreated view brings a new map, so the
        // style and listeners below are set again for it.
        if (!this::aMap.isInitialized || aMap !== dataBinding.mapView.map) {
            aMap = dataBinding.mapView.map.apply {
                val mapStyleOptions = CustomMapStyleOptions()
                    .setEnable(true)
                // The same options object goes to both loader callbacks and is then applied with
                // setCustomMapStyle.
                requireContext().loadMapStyle(onLoaded = StyleDataSetter(mapStyleOptions))
                requireContext().loadMapStyleExtra(onLoaded = StyleExtraDataSetter(mapStyleOptions))
                setCustomMapStyle(mapStyleOptions)

                uiSettings.run {
                    isTiltGesturesEnabled = false
                    isRotateGesturesEnabled = false
                    isZoomGesturesEnabled = true
                    isScrollGesturesEnabled = true
                    isZoomControlsEnabled = false
                    isMyLocationButtonEnabled = false
                    logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_RIGHT
                }
                myLocationStyle = mLocationStyle
                maxZoomLevel = 20f

                setOnMyLocationChangeListener(myLocationListener)
                setOnMarkerClickListener(this@MapFragment)
                setOnPOIClickListener(PoiClickListener)
                setOnMapClickListener(MapClickListener(this@MapFragment))
                setOnMapTouchListener(MapTouchListener(this@MapFragment))
                setOnCameraChangeListener(cameraChangeListener)
                // The starting zoom of 12 matches the zoom the location listener keeps.
                isMyLocationEnabled = true
                moveCamera(CameraUpdateFactory.zoomTo(12F))
                // Entries in the list belong to whichever map was current before, so a new map
                // starts with an empty list.
                viewModel.markers.clear()
                dataBinding.mapContentApprovalNumber.text = mapContentApprovalNumber
            }
        }
        // Set on every view creation, including recreation.
        viewModel.isShowMapHint.value = true
    }

    // Polls every 100 ms until the map is ready, then runs [execute]
    suspend fun checkAmapInitExcute(execute: () -> Unit) {
        val initFlow = flow<Boolean> {
            while (true) {
                if (this@MapFragment::aMap.isInitialized) {
                    emit(true)
                    break
                }
                emit(false)
                delay(100)
            }
        }.flowOn(Dispatchers.IO)
        try {
            initFlow.catch(RequestExtXtCollectClosure4()).collect(TrueCollector(execute))
        } catch (e: Exception) {
            try {
                LogUtils.e("@AppError:\u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a---->" + e.message)
                print("@AppError: \u6700\u540e\u7684xtCollect\u5f02\u5e38\u62e6\u622a " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    /**
     * Returns at once while a refresh is in progress; otherwise any pending launch is cancelled,
     * so only the newest delay and force values take effect.
     */
    fun refreshStations(delay: Long = 0L, force: Boolean = false) {
        if (viewModel.isStationsRefreshing.value == true) return
        refreshStationsJob?.cancel()
        refreshStationsJob = lifecycleScope.launch(block = MapFragmentRefreshStationsClosure(this, delay, force))
    }

    /**
     * lastQueryParams holds (time, bounds, stations). With no cache the query always runs. With a
     * cache it runs only if more than 2 s have passed, the list is not null, and the list is empty
     * or older than 10 min. For example, 5 s with an empty list queries; 5 s with results skips;
     * 11 min with results queries; a null list always skips.
     */
    suspend fun refreshStationsNearbyChargingState() {
        val latLngBounds = viewModel.latLngBounds.value ?: return
        val current = System.currentTimeMillis()
        val difference = current - (viewModel.lastQueryParams?.first ?: 0L)
        // A cached result is reloaded only after 2 s, and only when it was empty or is older than 10 min
        viewModel.lastQueryParams?.run {
            val stations = third
            if (difference > 2.seconds.inWholeMilliseconds
                && stations != null
                && (stations.isEmpty() || difference > 10.minutes.inWholeMilliseconds)
            ) {
                excuteRefreshStationsNearbyChargingState(latLngBounds)
            }
        } ?: excuteRefreshStationsNearbyChargingState(latLngBounds)
    }

    /**
     * Only the northeast corner of the bounds is sent, as strings; query errors first go to
     * RefreshNearbyChargingCatcher.
     */
    private suspend fun excuteRefreshStationsNearbyChargingState(latLngBounds: LatLngBounds) {
        val nearbyFlow = viewModel.getNearbyChargingSites(
            latLngBounds.northeast.latitude.toString(),
            latLngBounds.northeast.longitude.toString()
        ).catch(RefreshNearbyChargingCatcher())
        try {
            nearbyFlow.catch(RequestExtXtCollectClosure4()).collect {
                // Each result is cached with the current time, which resets the 2 s and 10 min
                // windows above.
                viewModel.lastQueryParams = Triple(
                    System.currentTimeMillis(),
                    latLngBounds,
                    it
                )
                // Walking from the last index down keeps the remaining indices valid while
                // removing; each marker is also removed from the map.
                for (cur in viewModel.markers.size - 1 downTo 0) {
                    val marker = viewModel.markers[cur]
                    viewModel.markers.removeAt(cur)
                    marker.remove()
                }
                // Called without force once the markers are cleared; it is skipped if a refresh is
                // already running.
                refreshStations(0L, false)
            }
        } catch (e: Exception) {
            try {
                LogUtils.e("@AppError:\u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a---->" + e.message)
                print("@AppError: \u6700\u540e\u7684xtCollect\u5f02\u5e38\u62e6\u622a " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    /**
     * Visible means collapsed, not expanded; hidden removes the sheet.
     */
    internal fun setDetailSheetVisible(visible: Boolean) {
        if (!this::detailBehavior.isInitialized) {
            detailBehavior = BottomSheetBehavior.from(dataBinding.routeLayout.routeDetailLayout)
        }
        detailBehavior.state = if (visible) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HIDDEN
    }

    override fun observeViewModel(viewModel: MapViewModel) {
        super.observeViewModel(viewModel)
        // distinctUntilChanged keeps an unchanged camera position from triggering the observer
        // again.
        viewModel.currentCameraPosition.distinctUntilChanged().observe(this, CameraChangeObserver(this))
        AuthManager.instance.authInfo.observe(this, AuthInfoObserver(this))
    }

    /**
     * Set as the layout's presenter in onDataBindingConfig; the layout's click bindings call into
     * it.
     */
    inner class MapPresenter {
        @JvmField val fragment: MapFragment = this@MapFragment

        /** The search box: opens the place search over the map. */
        fun handleClick(isFrom: Boolean) {
            MapSearchFragment.show(childFragmentManager, MapSearchFragment.Type.Normal, null, isFrom)
        }

        /**
         * Without location permission a dialog is shown instead, and no location work is launched.
         */
        fun currentLocation(animate: Boolean) {
            if (requireContext().hasLocationPermission().not()) {
                requireContext().showLocationGetDialog()
                return
            }
            aMap ?: return
            lifecycleScope.launch(block = MapFragmentMapPresenterCurrentLocationClosure(this, animate))
        }

        /**
         * Toggles st in the selected list, creating a list holding only st if none exists. With
         * [sc], tapping dc gives [sc, dc] and a forced refresh; tapping sc then gives [dc] and
         * clearMarkers.
         */
        fun onStationTypeClick(st: StationType) {
            val stationTypes = viewModel.selectedStationTypes.apply {
                value = value?.apply {
                    if (this.contains(st).not()) {
                        add(st)
                    } else {
                        remove(st)
                    }
                } ?: mutableListOf(st)
            }
            if (stationTypes.value?.contains(st) == false) {
                clearMarkers()
            } else {
                refreshStations(0L, true)
            }
        }
    }

    /**
     * Submitted search text is ignored.
     */
    override fun onSearchSubmitted(text: CharSequence) = Unit

    override fun onDataBindingConfig(dataBinding: MapBinding3) {
        dataBinding.run {
            setViewModel(this@MapFragment.viewModel)
            presenter = MapPresenter()
        }
    }

    /**
     * Returns false only when the marker carries no object; any attached object, StationBean or
     * not, makes it return true, which marks the tap as handled.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        marker.`object`?.let {
            when (it) {
                is StationBean -> {
                    LogUtils.d("Click Marker: ${it.title}, ${it.stationType.name}")
                    childFragmentManager.showStationDetail(
                        it,
                        MapFragmentOnMarkerClickInlinedLetLambda1(it, this),
                        MapFragmentOnMarkerClickInlinedLetLambda2(it, this),
                        MapFragmentOnMarkerClickClosure1x3,
                        false,
                        false
                    )
                }
                else -> {}
            }
        } ?: return false
        return true
    }

    /**
     * Position 0 opens nothing; any other position is cast to a driving step, whose destination is
     * offered in the navigation popup.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position != 0) {
            ((adapter as RouteStepAdapter).data[position] as RoutePlan.DrivingStep).apply {
                MapNavigator.showPopup(
                    requireActivity(),
                    parentFragmentManager,
                    NavigationTo(to.title, to.longitude, to.latitude),
                    onClickListener = DrivingStepClickListener(this, this@MapFragment, position)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()
        // Assumes the host is MainActivity; the resume work runs only while its pager shows the
        // first page.
        val mainActivity = requireActivity() as MainActivity
        mainActivity.dataBinding.viewPager.run {
            if (this.currentItem == 0) {
                lifecycleScope.launch(block = MapFragmentOnResumeInlinedLetLambda1(this@MapFragment))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called after super so the map view's state goes into the same bundle that onViewCreated
        // later passes to mapView.onCreate.
        dataBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onPause() {
        // The map view is paused before the fragment's own pause, and destroyed before the
        // fragment's view is destroyed.
        dataBinding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The map view is destroyed while dataBinding still refers to it, before
        // super.onDestroyView.
        dataBinding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * An empty list is ignored. SUCCEEDED is tested before isFinished because a succeeded state is
     * also finished, so only failed or cancelled work reaches the second branch. Every entry's id
     * and state are then logged.
     */
    object WorkObserver : Observer<List<WorkInfo>> {
        override fun onChanged(value: List<WorkInfo>) {
            if (value.isEmpty())
                return
            LogUtils.d("work setProgressListener")
            val state = value.last().state
            when {
                state == WorkInfo.State.SUCCEEDED -> {
                    LogUtils.d("Success handling complete")
                }
                state.isFinished -> LogUtils.d("on failure cause of ${state}")
                else -> {
                    LogUtils.d("state ${state}")
                }
            }
            value.forEach {
                LogUtils.d(
                    """
                    work id: ${it.id}
                    work state: ${it.state}
                """.trimIndent()
                )
            }
        }
    }

    /**
     * Runs ClearMarkersTask in lifecycleScope, so it is dropped if the fragment is destroyed
     * first.
     */
    private fun clearMarkers() {
        lifecycleScope.launch(block = ClearMarkersTask(this))
    }
}
