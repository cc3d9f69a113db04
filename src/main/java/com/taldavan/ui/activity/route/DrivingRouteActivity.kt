/*
 * Shows a map screen that plans a driving route to a destination and draws charging stations as
 * markers, filtered by station type. initView configures the map and its listeners, and
 * onMapLoaded passes the current location and the intent's station to updateRouteEndpoints, which
 * starts route drawing. When the camera settles, its position and visible bounds are stored in the
 * view model, and a distinct-position observer schedules refreshStations. refreshStations keeps at
 * most one job by cancelling the previous one. The view model's marker list and timestamped
 * charging-site cache are shared by the refresh, reload, type-filter and marker-removal paths.
 */
package com.taldavan.ui.activity.route

import android.Manifest
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DrivingRouteBinding
import app.common.NavigationTo
import app.common.MapNavigator
import app.ui.util.PermissionRequester
import app.route.driving.BottomSheetLayoutCallback
import app.route.driving.RouteCardColorObserver
import app.route.driving.RouteTopLayoutAdjuster
import app.ui.map.RouteStepAdapter
import com.taldavan.ext.amap.hasLocationPermission
import com.taldavan.ext.loadMapStyle
import com.taldavan.ext.loadMapStyleExtra
import com.taldavan.ext.amap.showLocationGetDialog
import com.taldavan.ui.fragment.map.showStationDetail
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.taldavan.R
import com.taldavan.ext.xtCollect
import com.taldavan.map.model.RoutePlan
import com.taldavan.pojo.StationBean
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.map.MapViewModel
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import com.taldavan.ext.dpToPx
import com.taldavan.ext.drawableToBitmap
import com.taldavan.ext.asStationBean

/**
 * 驾驶路线规划和充电桩展示功能
 */
class DrivingRouteActivity :
    BaseMVVMActivity<DrivingRouteModel, DrivingRouteBinding>(R.layout.activity_driving_route),
    AMap.OnMapLoadedListener, OnItemClickListener, AMap.OnMarkerClickListener {

    /**
     * Holds the route response, camera state, marker list and charging cache; the data binding
     * also receives it as its model.
     */
    override val viewModel: DrivingRouteModel by viewModels()

    /**
     * Filled in initView from the display height in pixels; it stays zero before that.
     */
    var screenHeight = 0
    /**
     * Set in initView to 150 dp converted to pixels.
     */
    var peekHeight = 0
    /**
     * Assigned in initView; the camera observer checks isInitialized before using it, because a
     * position can arrive earlier.
     */
    lateinit var aMap: AMap

    /**
     * Each new refresh cancels this job first, so only the latest request keeps running.
     */
    private var refreshJob: Job? = null

    /**
     * Bitmaps are built on first access, once resources are usable; only four station types have
     * an icon, so a lookup for any other type, such as userAdded, returns null.
     */
    val markerIcons: Map<StationBean.StationType, BitmapDescriptor> by lazy {
        mapOf(
            Pair(StationBean.StationType.sc,
                BitmapDescriptorFactory.fromBitmap(drawableToBitmap(
                    R.drawable.ic_map_marker_super_charger_round))),
            Pair(StationBean.StationType.dc,
                BitmapDescriptorFactory.fromBitmap(drawableToBitmap(
                    R.drawable.ic_map_marker_destination_charger_round))),
            Pair(StationBean.StationType.gb2015,
                BitmapDescriptorFactory.fromBitmap(drawableToBitmap(
                    R.drawable.ic_map_marker_other_brand_charger_round))),
            Pair(StationBean.StationType.shared,
                BitmapDescriptorFactory.fromBitmap(drawableToBitmap(
                    R.drawable.ic_map_marker_shared_charger_round)))
        )
    }

    /**
     * Built lazily by its closure and given to the map in initView before location display is
     * enabled.
     */
    val mLocationStyle: MyLocationStyle by lazy(DrivingRouteActivityMLocationStyleClosure2)

    /**
     * On every location update, a camera zoomed away from 13 is animated back to 13, so any manual
     * zoom is undone at the next fix.
     */
    private val myLocationListener = AMap.OnMyLocationChangeListener { location ->
        LogUtils.d(
            "LocationType: ${aMap.myLocationStyle.myLocationType}",
        )
        aMap.also { aMap ->
            aMap.cameraPosition.also { cameraPosition ->
                if (cameraPosition.zoom != 13f) {
                    aMap.animateCamera(CameraUpdateFactory.zoomTo(13f))
                }
            }
        }
    }

    /**
     * Only the finished callback does work, so station refreshes follow settled camera moves, not
     * every frame of a gesture.
     */
    private val cameraChangeListener = object : AMap.OnCameraChangeListener {
        override fun onCameraChange(position: CameraPosition?) {
        }

        override fun onCameraChangeFinish(position: CameraPosition) {
            // onCreateObserver drops repeated positions and schedules a refresh 300 ms later for
            // each new one.
            viewModel.currentCameraPosition.value = position
            aMap.projection.visibleRegion.also {
                // The visible region's bounds are recorded together with the position, so both
                // describe the same settled camera.
                viewModel.latLngBoundsLazy.value.value = it.latLngBounds
            }
        }
    }

    /**
     * The layout's station-type buttons reach toggleStationType through the handler bound here.
     */
    override fun onDataBindingConfig(dataBinding: DrivingRouteBinding) {
        super.onDataBindingConfig(dataBinding)
        dataBinding.apply {
            model = viewModel
            handler = StationTypeFilter()
        }
    }

    /**
     * Bound as the layout handler; the field gives binding expressions access to the outer
     * activity.
     */
    inner class StationTypeFilter {
        /** The screen the layout's buttons act on. */
        @JvmField
        val activity: DrivingRouteActivity = this@DrivingRouteActivity

        /**
         * Flips one type in the selected list. With [sc, dc] selected, tapping dc leaves [sc] and
         * only prunes markers; tapping gb2015 gives [sc, gb2015] and loads stations with no delay.
         * A null list becomes a one-element list.
         */
        fun toggleStationType(st: StationBean.StationType) {
            val selectedTypes = viewModel.selectedStationTypes
            var list = viewModel.selectedStationTypes.value
            var removed = false
            if (list != null) {
                if (!list.contains(st)) {
                    // The list is changed in place, so the view model's current value is this same
                    // instance.
                    list.add(st)
                } else {
                    list.remove(st)
                    removed = true
                }
            } else {
                list = mutableListOf(st)
            }
            // The value is assigned again so observers are notified, even though the list object
            // is unchanged.
            selectedTypes.value = list
            if (removed) {
                // A removal only needs existing markers pruned, while an addition needs stations
                // for the new type.
                clearMarkers()
            } else {
                refreshStations(0L)
            }
        }
    }

    override fun onCreateObserver(viewModel: DrivingRouteModel) {
        super.onCreateObserver(viewModel)
        // Camera callbacks can fire before aMap is set, hence the guard; identical positions do
        // not reschedule.
        viewModel.currentCameraPosition.distinctUntilChanged().observe(this) {
            if (this::aMap.isInitialized) {
                refreshStations(300L)
            }
        }
    }

    /**
     * The delay goes to the launched closure: the camera observer passes 300 ms, and type toggles
     * and cache reloads pass 0.
     */
    fun refreshStations(delay: Long) {
        refreshJob?.cancel()
        refreshJob = lifecycleScope.launch(block = DrivingRouteActivityRefreshStationsClosure(this, delay))
    }

    /**
     * Reloads nearby charging sites when no cache exists, or when the cache is older than
     * two seconds and either empty or older than an hour.
     */
    suspend fun refreshStationsNearbyChargingState(bounds: LatLngBounds) {
        // The cache is a Triple of fetch time, bounds and station list; with no cache the age is
        // measured from zero, but that branch reloads anyway.
        val elapsed = System.currentTimeMillis() - (viewModel.nearbyChargingCache?.first ?: 0L)
        val cache = viewModel.nearbyChargingCache
        if (cache != null) {
            // Example: a cache 1.5 s old is kept; one 5 s old with an empty list reloads; one 5 s
            // old with ten stations is kept until it passes 3600000 ms. A null list never triggers
            // a reload here.
            if (elapsed > 2000) {
                val stations = cache.third
                if (stations != null && (stations.isEmpty() || elapsed > 3600000)) {
                    excuteRefreshStationsNearbyChargingState(bounds)
                }
            }
        } else {
            excuteRefreshStationsNearbyChargingState(bounds)
        }
    }

    /**
     * Only the northeast corner's latitude and longitude are sent, as strings. Errors go to the
     * catch closure, and each emitted list replaces the cache, clears every marker and triggers an
     * immediate refresh.
     */
    private suspend fun excuteRefreshStationsNearbyChargingState(bounds: LatLngBounds) {
        viewModel.getNearbyChargingSites(
            bounds.northeast.latitude.toString(),
            bounds.northeast.longitude.toString()
        )
            .catch(DrivingRouteActivityExcuteRefreshStationsNearbyChargingStateClosure2())
            .xtCollect { list ->
                viewModel.nearbyChargingCache = Triple(System.currentTimeMillis(), bounds, list)
                // Walking backwards keeps removeAt from shifting indices that have not been
                // visited yet.
                for (i in viewModel.markers.size - 1 downTo 0) {
                    val marker = viewModel.markers[i]
                    viewModel.markers.removeAt(i)
                    // Removing a marker only from the list would leave it drawn on the map.
                    marker.remove()
                }
                refreshStations(0L)
            }
    }

    /**
     * Chooses the supercharger-first or the other plan. A null response, null plan or empty step
     * list leaves the panel unchanged; otherwise distance, charge time and duration are summed
     * over all steps.
     */
    internal fun showRouteDetails(isSuperChargerFirst: Boolean) {
        val response = viewModel.routeResponse.value
        val plan = if (response != null) {
            if (isSuperChargerFirst) response.scPreferred else response.gb2015Preferred
        } else {
            null
        }
        if (plan != null) {
            val steps = plan.steps
            // Example: three steps give two charging stops; a single step gives zero.
            val chargeCount = steps.size - 1
            if (steps.isNotEmpty()) {
                var distance = 0.0
                var chargeTime = 0.0
                var duration = 0.0
                for (step in steps) {
                    distance += step.route.distance
                    chargeTime += step.route.chargeTime
                    step.route.chargeEnergy
                    duration += step.route.duration
                }
                // The total distance is truncated, so 412.9 is shown as 412.
                dataBinding.routeDetailDistanceText.text =
                    "\u884c\u9a76\u8ddd\u79bb:${distance.toInt()}\u516c\u91cc"
                dataBinding.routeDetailDurationText.text =
                    "\u884c\u9a76\u65f6\u95f4:${MapViewModel.formatDuration(duration)}"
                dataBinding.routeDetailChargeCount.text = "\u4e2d\u9014\u8865\u7535:${chargeCount}\u6b21"
                dataBinding.routeDetailChargeTime.text =
                    "\u8865\u7535\u65f6\u95f4:${MapViewModel.formatDuration(if (chargeCount != 0) chargeTime else 0.0)}"
                // With no selected station the adapter is null, the listener and data calls are
                // skipped, and the list is cleared.
                val adapter = viewModel.selectedStation.value?.let { RouteStepAdapter(it) }
                val list = ArrayList<Any>()
                val first = steps[0]
                // Leading row for the starting point: its destination repeats the origin
                list.add(
                    RoutePlan.DrivingStep(
                        first.path,
                        first.alongsideStation,
                        first.alongsideScStations,
                        first.from,
                        first.from,
                        first.route
                    )
                )
                // The real steps follow the leading row, so adapter position n shows steps[n - 1];
                // onItemClick relies on this when it skips position 0.
                list.addAll(steps)
                // Row taps reach onItemClick in this activity.
                adapter?.setOnItemClickListener(this)
                adapter?.setNewInstance(list)
                dataBinding.routeDetailList.adapter = adapter
                dataBinding.routeDetailList.layoutManager = LinearLayoutManager(this)
            }
        }
    }

    companion object {
        /** The layout's route-type cards: shows the details of the supercharger plan or the other. */
        @JvmStatic
        fun showRouteDetails(activity: DrivingRouteActivity, isSuperChargerFirst: Boolean) {
            activity.showRouteDetails(isSuperChargerFirst)
        }
    }

    /**
     * Nothing changes unless a supercharger-first plan exists; then the detail sheet is shown and
     * its distance and stop count are filled in. The other plan's labels are only updated when
     * that plan exists, so otherwise their earlier text stays.
     */
    internal fun updateRouteTypeSummary() {
        val superPlan = viewModel.routeResponse.value?.scPreferred
        if (superPlan != null) {
            dataBinding.routeDetailLayout.visibility = View.VISIBLE
            val superSteps = superPlan.steps
            // Stops are counted as steps minus one, as in showRouteDetails.
            val superChargeCount = superSteps.size - 1
            var normalDistance = 0.0
            var superDistance = 0.0
            for (step in superSteps) {
                superDistance += step.route.distance
            }
            dataBinding.routeTypeSuperDistance.text = "${superDistance.toInt()}\u516c\u91cc"
            dataBinding.routeTypeSuperChargeCount.text =
                "\u8d85\u5145\u4f18\u5148   \u8865\u7535${superChargeCount}\u6b21"
            val normalPlan = viewModel.routeResponse.value?.gb2015Preferred
            if (normalPlan != null) {
                val normalSteps = normalPlan.steps
                val normalChargeCount = normalSteps.size - 1
                for (step in normalSteps) {
                    normalDistance += step.route.distance
                }
                dataBinding.routeTypeNormalDistance.text = "${normalDistance.toInt()}\u516c\u91cc"
                dataBinding.routeTypeNormalChargeCount.text =
                    "\u670d\u52a1\u533a\u4f18\u5148   \u8865\u7535${normalChargeCount}\u6b21"
            }
        }
    }

    /**
     * The parameters arrive as longitude then latitude, but the closure takes latitude before
     * longitude.
     */
    internal fun sendLocationToCar(longitude: Double, latitude: Double, title: String) {
        lifecycleScope.launch(
            block = DrivingRouteActivityPerformSendLocationToCarClosure(this, latitude, longitude, title)
        )
    }

    /**
     * The map view is destroyed before the base class tears down the activity.
     */
    override fun onDestroy() {
        dataBinding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Returns false; the top layout receives window insets through PaddingInsetsListener, which
     * initView sets.
     */
    override fun isDecorViewPadding(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This is the display height in pixels, not the height of the content area.
        screenHeight = resources.displayMetrics.run { heightPixels }
        // Posting defers the adjuster until after the top layout has been laid out and measured.
        dataBinding.routeTopLayout.post(RouteTopLayoutAdjuster(this))
        peekHeight = dpToPx(150)
        BottomSheetBehavior.from(dataBinding.routeDetailLayout).also { behavior ->
            val callback = BottomSheetLayoutCallback(this)
            behavior.addBottomSheetCallback(callback)
        }
        viewModel.mapVisible.observe(this, RouteCardColorObserver(this))
        // Both result keys use the same listener class; the first argument, 0 or 1, selects the
        // behaviour.
        supportFragmentManager.setFragmentResultListener("poi-result", this, PoiItemResultListener(0, this))
        supportFragmentManager.setFragmentResultListener("route-to", this, PoiItemResultListener(1, this))
        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.routeTopLayout,
            PaddingInsetsListener)
        MaterialShapeDrawable(ShapeAppearanceModel.builder(this,
            R.style.ShapeAppearance_App_BottomSheet_Round,
            0).build()).also {
            it.fillColor =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorBackground))
        }
        val mapView = dataBinding.mapView
        // The map is configured in one apply block; marker clicks, location updates and camera
        // moves all come back to this activity.
        aMap = mapView.map.apply {
            val customMapStyleOptions = CustomMapStyleOptions().setEnable(true)
            // Each style loader receives the shared options object through its callback.
            this@DrivingRouteActivity.loadMapStyle(
                onLoaded = DrivingRouteActivityInitAMapClosure1x1x1(customMapStyleOptions))
            this@DrivingRouteActivity.loadMapStyleExtra(
                onLoaded = DrivingRouteActivityInitAMapClosure1x1x2(customMapStyleOptions))
            setCustomMapStyle(customMapStyleOptions)
            setOnMarkerClickListener(this@DrivingRouteActivity)
            uiSettings.run {
                isTiltGesturesEnabled = false
                isRotateGesturesEnabled = false
                isZoomGesturesEnabled = true
                isScrollGesturesEnabled = true
                isZoomControlsEnabled = false
                isMyLocationButtonEnabled = true
                logoPosition = 2
            }
            // The location style is set before location display is turned on.
            myLocationStyle = mLocationStyle
            setOnMyLocationChangeListener(myLocationListener)
            setOnCameraChangeListener(cameraChangeListener)
            isMyLocationEnabled = true
            // Starting at zoom 13 matches the location listener's target, so a first fix at this
            // zoom does not animate.
            moveCamera(CameraUpdateFactory.zoomTo(13F))
            // onMapLoaded reads the intent and the current location only once the map has finished
            // loading.
            addOnMapLoadedListener(this@DrivingRouteActivity)
            dataBinding.mapContentApprovalNumber.text = mapContentApprovalNumber
        }
        dataBinding.mapView.onCreate(savedInstanceState)
        // These buttons also show the start and end titles set by updateRouteEndpoints.
        dataBinding.cancelButton?.setOnClickListener(SearchClickListener(0, this))
        dataBinding.confirmButton?.setOnClickListener(SearchClickListener(1, this))
    }

    /**
     * The destination comes from the "StationBeanExtra" intent extra; a route is drawn only when
     * both this and a location fix exist.
     */
    override fun onMapLoaded() {
        val extra = intent.getParcelableExtra<StationBean>("StationBeanExtra")
        // aMap.myLocation is null until a location fix exists; the start is then left unset and
        // only the destination is stored.
        val myLocation = aMap.myLocation
        if (myLocation != null) {
            LatLonPoint(myLocation.latitude, myLocation.longitude)
            viewModel.startStation = myLocation.asStationBean()
        }
        updateRouteEndpoints(myLocation?.asStationBean(), extra)
    }

    /**
     * Removes only markers whose station type is no longer selected. Each marker's object must be
     * a StationBean, or the cast throws; a null selection removes nothing.
     */
    fun clearMarkers() {
        lifecycleScope.launch {
            viewModel.selectedStationTypes.value?.also {
                // Walking backwards keeps indices valid while removing.
                for (i in viewModel.markers.size - 1 downTo 0) {
                    viewModel.markers[i].also { current ->
                        if (!it.contains((current.`object` as StationBean).stationType)) {
                            viewModel.markers.removeAt(i)
                            current.remove()
                        }
                    }
                }
            }
        }
    }

    /**
     * The dialog is shown when the permission is missing, and the permission request is still made
     * afterwards.
     */
    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()
        if (!hasLocationPermission()) {
            showLocationGetDialog()
        }
        PermissionRequester.requestPermissionsActivity(
            mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            "\u4f4d\u7f6e\u4fe1\u606f\u6743\u9650\u4f7f\u7528\u8bf4\u660e:\u7528\u4e8e\u83b7\u53d6\u60a8\u7684\u4f4d\u7f6e,\u4fbf\u4e8e\u5c55\u793a\u60a8\u5f53\u524d\u4f4d\u7f6e,\u6216\u5f53\u524d\u4f4d\u7f6e\u5468\u8fb9\u5145\u7535\u6869\u4fe1\u606f,\u6216\u5bfc\u822a\u8def\u7ebf\u89c4\u5212,\u6216\u5e2e\u52a9\u60a8\u53d1\u5e03\u4fe1\u606f\u5c55\u793a\u4f4d\u7f6e",
            this
        ) {
            val map = aMap
            val myLocationStyle = aMap.myLocationStyle
            myLocationStyle?.myLocationType(4)
            // The changed style is assigned back to the map so the new location type takes effect.
            map.myLocationStyle = myLocationStyle
        }
    }

    override fun onPause() {
        super.onPause()
        dataBinding.mapView.onPause()
    }

    /**
     * Position 0 is the leading start row and opens nothing. Other rows offer navigation to that
     * step's destination, and the click listener receives the step and its position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position == 0) return
        (adapter as RouteStepAdapter).data[position].also { item ->
            val drivingStep = item as RoutePlan.DrivingStep
            supportFragmentManager.also { fragmentManager ->
                MapNavigator.showPopup(this@DrivingRouteActivity,
                    fragmentManager,
                    NavigationTo(drivingStep.to.title,
                        drivingStep.to.longitude,
                        drivingStep.to.latitude),
                    onClickListener = NavigateClickListener(
                        drivingStep, this@DrivingRouteActivity, position)
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // The map view state is saved only in this persistable-bundle overload.
        dataBinding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Markers without an object fall back to default handling. A route node is converted to a
     * StationBean, with null fields replaced by empty strings, false, userAdded or 0L, and flagged
     * as a node for the detail sheet. Any other tagged marker consumes the click.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val markerObject = marker.`object` ?: return false
        // The references let the detail callbacks share these values.
        val stationRef = AtomicReference<Any?>(markerObject)
        val isNodeRef = AtomicReference<Boolean?>(false)
        if (markerObject is RoutePlan.Node) {
            isNodeRef.set(true)
            val node = markerObject
            stationRef.set(
                StationBean(node.objectId ?: "", node.nid,
                    node.title, node.longitude, node.latitude, node.country ?: "",
                    node.hotel ?: false, false,
                    node.acPile, node.dcPile, node.availableStalls, node.totalStalls,
                    node.isClosed, node.address, node.elevation,
                    node.stationType ?: StationBean.StationType.userAdded, node.updatedAt ?: 0L,
                    node.company, node.tel, node.otherInfo)
            )
        }
        val station = stationRef.get()
        if (station is StationBean) {
            supportFragmentManager.showStationDetail(station,
                DrivingRouteActivityOnMarkerClickInlinedLetLambda1(stationRef as AtomicReference<StationBean?>, this),
                DrivingRouteActivityOnMarkerClickInlinedLetLambda2(stationRef as AtomicReference<StationBean?>, this),
                DrivingRouteActivityOnMarkerClickInlinedLetLambda3(isNodeRef, this),
                true,
                isNodeRef.get() == true)
        }
        return true
    }

    /**
     * The destination is stored whenever it is given, but a route is launched only when a start
     * exists too. Each non-null endpoint writes its title to its button, and a null one leaves the
     * text unchanged.
     */
    fun updateRouteEndpoints(start: StationBean?, end: StationBean?) {
        end?.also {
            viewModel.endStation = it
            start?.also { startStation ->
                val origin = LatLonPoint(startStation.latitude, startStation.longitude)
                lifecycleScope.launch(block = DrivingRouteActivityDrawTwoPointRouteClosure(this, origin, it))
            }
        }
        start?.also { start ->
            dataBinding.cancelButton?.also { textView ->
                textView.text = start.title
            }
        }

        end?.also { endPlace ->
            dataBinding.confirmButton?.also { textView ->
                textView.text = endPlace.title
            }
        }
    }
}
