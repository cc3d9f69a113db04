/*
 * Holds the map screen's state as LiveData and derives full-screen mode and control visibility
 * from mapInit and routeMode. Station loading, sending a location to the vehicle and the nearby
 * charging site lookup each hand their work to a closure object and return a Flow. Search history
 * is read from the preferences data store as a list of PoiItem.
 */
package com.taldavan.ui.fragment.map

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import app.manager.PrefStore
import app.map.overlay.RouteOverlay
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.PoiItem
import com.taldavan.core.callback.databind.StringObservableField
import com.taldavan.map.model.NearbyChargingSitesBody
import com.taldavan.network.requestBody.SendToCarRequest
import com.taldavan.pojo.StationBean
import com.taldavan.ui.BaseViewModel
import com.taldavan.utils.JsonAdapter
import com.taldavan.ext.requestFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.squareup.moshi.Types

class MapViewModel(application: Application) : BaseViewModel(application) {

    private val _inited = MutableLiveData(false)
    /**
     * This exposes the same MutableLiveData object, not a read-only view.
     */
    val inited = _inited

    /**
     * isFullScreen reads this during construction, so the lazy value is created with the view
     * model.
     */
    val mapInit: MutableLiveData<Boolean> by lazy(MapViewModelMapInitClosure2)
    val routeInfo = MutableLiveData<RouteOverlay?>()
    val selectedStationTypes: MutableLiveData<MutableList<StationBean.StationType>> by lazy(
        MapViewModelSelectedStationTypesClosure2
    )
    val routeSelected = MutableLiveData(true)
    /**
     * This has no value until it is set. combine needs a value from both sources, so isFullScreen
     * and controlsVisible stay at their defaults until then.
     */
    val routeMode = MutableLiveData<Boolean>()

    /** Full screen only while the map is initialized and route mode is on. */
    val isFullScreen: LiveData<Boolean> =
        mapInit.distinctUntilChanged().asFlow()
            .combine(routeMode.distinctUntilChanged().asFlow()) { inited, route -> inited && route }
            .distinctUntilChanged()
            .asLiveData()

    /** The map's buttons and cards show except while a route fills the screen, and before route mode has a value. */
    @JvmField
    val controlsVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply { value = true; addSource(isFullScreen) { value = !it } }
    val city = mutableListOf<String>()
    val keyword = StringObservableField()
    var location = MutableLiveData<Location?>()
    /**
     * Nothing in this class reads or writes this. It stays null until a caller stores a query.
     */
    var lastQueryParams: Triple<Long, LatLngBounds, List<NearbyChargingSitesBody>>? =
        null
    val currentCameraPosition by lazy { MutableLiveData<CameraPosition>() }
    /**
     * This is a plain list, so adding or removing markers notifies no observer.
     */
    val markers = mutableListOf<Marker>()
    val latLngBounds by lazy { MutableLiveData<LatLngBounds>() }
    val isShowMapHint = MutableLiveData<Boolean>()
    val isStationsRefreshing = MutableLiveData(false)

    /** The stations in the bounds that have no marker yet, with the markers no station holds any more. */
    fun loadStations(
        latLngBounds: LatLngBounds,
        target: LatLng,
        selectedStationTypes: Set<String>
    ): Flow<Pair<List<StationBean>, List<Marker>>> = flow(
        MapViewModelLoadStationsInlinedTransformClosure(
            flow(MapViewModelLoadStationsClosure(target, selectedStationTypes, latLngBounds)), this
        )
    )

    fun sendLocationToVehicle(body: SendToCarRequest) = requestFlow(MapViewModelSendLocationToVehicleClosure(body))

    fun getNearbyChargingSites(latitude: String, longitude: String): Flow<List<NearbyChargingSitesBody>> =
        requestFlow(MapViewModelGetNearbyChargingSitesClosure(latitude, longitude))


    /** Saved search history, empty when nothing is stored. */
    val searchHistoryFlow = PrefStore.safeInstance.dataStore.data.map {
        // A missing key, an empty string or a JSON null all give an empty list. toMutableList
        // makes a new list for each emission, so callers may edit what they receive.
        it[PrefStore.mapSearchHistoryKey].let { json ->
            if (!json.isNullOrEmpty()) {
                JsonAdapter.adapter.adapter<List<PoiItem>?>(
                    Types.newParameterizedType(List::class.java, PoiItem::class.java)
                ).fromJson(json)?.let { it.toMutableList() } ?: mutableListOf()
            } else {
                mutableListOf()
            }
        }
    }

    companion object {
        /**
         * The value is read as hours and truncated, not rounded. For example, 0.5 gives "30分" and
         * 1.75 gives "1小时45分".
         */
        fun formatDuration(second: Double): String {
            return if (second < 1) {
                "${(second * 60).toInt()}分"
            } else {
                "${second.toInt()}小时${((second - second.toInt()) * 60).toInt()}分"
            }
        }
    }
}
