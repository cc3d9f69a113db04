/*
 * Holds the state of a driving-route map screen: the loading flag, route response, plan overlay,
 * selected station, station list, markers, start and end stations, camera position and map bounds.
 * Several LiveData holders are built lazily and exposed through getters that read the Lazy's
 * value, so each is created on its first read. Each network call hands its own closure object to
 * requestFlow and returns the resulting Flow. Search history is read from the app's preferences
 * DataStore as one JSON string and decoded into a mutable list of PoiItem.
 */
package com.taldavan.ui.activity.route

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.PoiItem
import com.squareup.moshi.Types
import com.taldavan.core.callback.databind.StringObservableField
import com.taldavan.map.model.DrivingRouteResponse
import com.taldavan.map.model.NearbyChargingSitesBody
import com.taldavan.pojo.StationBean
import com.taldavan.ui.BaseViewModel
import com.taldavan.utils.JsonAdapter
import app.manager.PrefStore
import app.map.overlay.RouteOverlay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.taldavan.ext.requestFlow
import com.taldavan.map.model.DrivingAddPointResponse
import com.taldavan.network.requestBody.SendToCarRequest

class DrivingRouteModel(application: Application) : BaseViewModel(application) {
    /**
     * Reading its value in init builds this holder while the model is constructed. The other lazy
     * holders wait for their first read.
     */
    val mapInitLazy = lazy(DrivingRouteModelMapInitClosure2)
    val selectedStationTypesLazy = lazy(DrivingRouteModelSelectedStationTypesClosure2)
    val loading = MutableLiveData(false)
    val routeResponse = MutableLiveData<DrivingRouteResponse>()
    val planResult = MutableLiveData<RouteOverlay?>()
    val selectedStation = MutableLiveData<StationBean?>()
    /**
     * A plain list, so changing it notifies no observer.
     */
    val stationList = mutableListOf<StationBean>()
    val mapVisible = MutableLiveData(true)
    /**
     * Starts with no value, so its flow emits nothing until a value is set. The combine in init
     * therefore stays silent until both this and the map-init holder have a value.
     */
    val isFullScreen = MutableLiveData<Boolean>()
    /**
     * Both stay null until the screen sets them, and nothing in this class resets them.
     */
    var startStation: StationBean? = null
    var endStation: StationBean? = null
    val selectedStationTypes: MutableLiveData<MutableList<StationBean.StationType>>
        get() = selectedStationTypesLazy.value

    init {
        // 创建一个 Flow 来跟踪 mapInit 和 isFullScreen 的状态变化
        val isMapInitFlow = mapInitLazy.value
            .distinctUntilChanged()
            .asFlow()

        // Equal values in a row are dropped here, so setting true twice does not recompute the
        // combined value.
        val isFullScreenFlow = isFullScreen
            .distinctUntilChanged()
            .asFlow()

        // 使用 combine 操作符，将两个 Flow 合并，当任一 Flow 状态改变时，都会重新计算
        combine(isMapInitFlow, isFullScreenFlow, DrivingRouteModelIsFullScreenClosure())
            .distinctUntilChanged()
            .asLiveData()

        ArrayList<Any>()
        StringObservableField()
        MutableLiveData<Any>()
    }

    val currentCameraPositionLazy = lazy {
        MutableLiveData<CameraPosition>()
    }
    val currentCameraPosition: MutableLiveData<CameraPosition>
        get() = currentCameraPositionLazy.value
    /**
     * Null when nothing is cached. Otherwise it keeps a Long, the bounds and the site list
     * together.
     */
    var nearbyChargingCache: Triple<Long, LatLngBounds, List<NearbyChargingSitesBody>>? = null
    /**
     * Map markers are kept in a plain list rather than LiveData.
     */
    val markers = mutableListOf<Marker>()
    val latLngBoundsLazy = lazy(DrivingRouteModelLatLngBoundsClosure2)
    val latLngBounds: MutableLiveData<LatLngBounds>
        get() = latLngBoundsLazy.value

    /** The stations in the bounds that have no marker yet, with the markers no station holds any more. */
    fun loadStations(
        target: LatLng,
        selectedStationTypes: Set<String>,
        latLngBounds: LatLngBounds
    ): Flow<Pair<List<StationBean>, List<Marker>>> = flow(
        DrivingRouteModelLoadStationsInlinedTransformClosure(
            flow(DrivingRouteModelLoadStationsClosure(target, selectedStationTypes, latLngBounds)), this
        )
    )

    /**
     * The coordinates arrive as strings and are handed to the request closure through requestFlow.
     */
    fun getNearbyChargingSites(latitude: String, longitude: String): Flow<List<NearbyChargingSitesBody>> =
        requestFlow(DrivingRouteModelGetNearbyChargingSitesClosure(latitude, longitude))

    fun sendLocationToVehicle(body: SendToCarRequest) = requestFlow(DrivingRouteModelSendLocationToVehicleClosure(body))

    /** The route from [from] to [to] for a car that drives [distance] km on a charge. */
    fun requestDriveRoute(distance: Int, from: LatLonPoint, to: LatLonPoint): Flow<DrivingRouteResponse> =
        requestFlow(DrivingRouteModelRequestDriveRouteClosure(distance, from, to))

    /** The steps between [from] and [to] that pass by [wayPoint]. */
    fun requestWayPointSteps(
        range: Int,
        from: LatLonPoint,
        to: LatLonPoint,
        wayPoint: StationBean
    ): Flow<DrivingAddPointResponse> =
        requestFlow(DrivingRouteModelRequestWayPointStepsClosure(range, from, to, wayPoint))

    /** The steps between [from] and [to] once the way point between them is left out. */
    fun getDeleteStationSteps(range: Int, from: LatLonPoint, to: LatLonPoint): Flow<DrivingAddPointResponse> =
        requestFlow(DrivingRouteModelGetDeleteStationStepsClosure(range, from, to))

    /**
     * Emits again each time the preferences data changes. A missing or empty string gives an empty
     * list, as does JSON that decodes to null, so collectors never receive null.
     */
    val searchHistory: Flow<MutableList<PoiItem>> = PrefStore.getInstance()
        .dataStore
        .data
        .map { preferences -> preferences[PrefStore.mapSearchHistoryKey] }
        .map { searchHistory ->
            searchHistory.takeUnless { it.isNullOrEmpty() }
                ?.let { jsonString ->
                    val type = Types.newParameterizedType(
                        MutableList::class.java,
                        PoiItem::class.java
                    )
                    // The adapter is asked for List<PoiItem> through the parameterized type built
                    // just above. The decoded list is then copied into a mutable list.
                    val adapter = JsonAdapter.adapter.adapter<List<PoiItem>>(type)
                    (adapter.fromJson(jsonString) ?: ArrayList()).toMutableList()
                }
                ?: mutableListOf()
        }
}
