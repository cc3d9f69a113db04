/*
 * Reloads station markers for the visible map area after an optional delay, using the camera
 * target, the visible bounds and the selected station types from the view model. Each emission of
 * the loaded flow pairs new stations with markers to drop. The old markers are removed from the
 * map and from the shared markers list. Then one marker is added per sampled station, plus an
 * indicator marker when the station has a stall count. Map changes run on the main dispatcher.
 * Nearby charging state is refreshed only after the flow finishes.
 */
package com.taldavan.ui.fragment.map

import app.common.PageIndicatorFactory
import app.log.core.util.Logger
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * 刷新站点
 * @param delay 延时多少毫秒后再刷新
 * @param needRefreshStatus 是否需要刷新实时状态
 */
class MapFragmentRefreshStationsClosure(
    private val fragment: MapFragment,
    private val delay: Long,
    private val needRefreshStatus: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Zero or negative delays skip waiting entirely.
        if (delay > 0) {
            kotlinx.coroutines.delay(delay)
        }
        Logger.debug("refreshStations")
        //获取屏幕中心点经纬度
        val latLng = fragment.viewModel.currentCameraPosition.value?.target ?: return
        //获取选中的电站类型
        val filterTypes = fragment.viewModel.selectedStationTypes.value?.map {
            it.name
        }?.toSet() ?: emptySet()
        //获取地图当前可视区域的LatLngBounds
        val latLngBounds = fragment.viewModel.latLngBounds.value ?: return
        // If the camera target or the visible bounds is still null, the refresh returns early, so
        // nothing is loaded and no status refresh happens.
        fragment.viewModel.loadStations(
            latLngBounds = latLngBounds,
            target = latLng,
            selectedStationTypes = filterTypes
        ).onEach { (input, oldMarkers) ->
            //1、先清除原有电站Marker
            if (oldMarkers.isNotEmpty()) {
                fragment.viewModel.markers.removeAll(oldMarkers)
                //清除电站
                oldMarkers.forEach { marker ->
                    marker.remove()
                }
            }
            //2、create stations
            if (input.isEmpty()) {
                // Old markers are already cleared at this point, so an empty result leaves the map
                // with no station markers.
                return@onEach
            }
            //站点超过50个时按间隔抽取
            val interval = if (input.size > 50) input.size / 50 else 1
            //create stations
            for (i in input.indices step interval) {
                // The sampling keeps indices 0, interval, 2·interval and so on. For example, 120
                // stations give an interval of 2 and 60 markers, while 99 stations give an
                // interval of 1 and all 99 markers.
                val it = input[i]
                //addMarkersToMap
                val marker = fragment.aMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(it.latitude, it.longitude))
                        .draggable(false)
                        .icon(fragment.markerIcons[it.stationType])
                        .setFlat(true)
                )
                //设置对象
                marker.`object` = it
                //绑定marker
                fragment.viewModel.markers.add(marker)

                //如果是充电站, 要add一个状态指示器的marker
                if (it.totalStalls != null) {
                    // The indicator shows total stalls and marks total minus available as current,
                    // with missing availability treated as 0. For example, 8 stalls with 3 free
                    // gives current 5.
                    val totalStalls = it.totalStalls!!.toInt()
                    //addMarkersToMap
                    val indicateMarker = fragment.aMap.addMarker(
                        MarkerOptions()
                            .position(LatLng(it.latitude, it.longitude))
                            .draggable(false)
                            .icon(
                                //插图转换
                                BitmapDescriptorFactory.fromBitmap(
                                    PageIndicatorFactory.createIndicatorBitmap(
                                        count = totalStalls,
                                        current = totalStalls - (it.availableStalls ?: 0)
                                    )
                                )
                            )
                            .setFlat(true)
                    )
                    // The indicator marker sits at the same position as the station marker,
                    // carries the same station object and is tracked in the same list.
                    indicateMarker.`object` = it
                    fragment.viewModel.markers.add(indicateMarker)
                }

            }

        }
            .flowOn(Dispatchers.Main)
            .collect()
        // This runs only after collect() returns, once the station flow has completed.
        if (needRefreshStatus) {
            //刷新充电站的状态
            fragment.refreshStationsNearbyChargingState()
        }
    }
}
