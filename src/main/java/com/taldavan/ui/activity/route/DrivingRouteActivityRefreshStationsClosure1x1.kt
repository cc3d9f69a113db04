/*
 * Redraws station markers from a pair that holds the stations to show and the old markers to drop.
 * The old markers are first removed from the view model's list and from the map. Each sampled
 * station then gets a marker with its type icon. When the station's total stall count is known, it
 * also gets a second marker that draws occupancy. Both markers carry the station as their object
 * and are kept in the view model's list.
 */
package com.taldavan.ui.activity.route

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.taldavan.pojo.StationBean
import app.common.PageIndicatorFactory

class DrivingRouteActivityRefreshStationsClosure1x1(
	private val outer: DrivingRouteActivityRefreshStationsClosure
) : suspend (Pair<List<StationBean>, Collection<Marker>>) -> Unit {
	override suspend fun invoke(pair: Pair<List<StationBean>, Collection<Marker>>) {
		val activity = outer.activity
		val viewModel = activity.viewModel
		if (pair.second.isNotEmpty()) {
			viewModel.markers.removeAll(pair.second)
			pair.second.forEach {
				it.remove()
			}
		}
		if (pair.first.isEmpty()) {
			return
		}
		// 站点过多时按步长抽样显示
		val step = if (pair.first.size > 50) {
			pair.first.size / 50
		} else {
			1
		}

		var i = 0
		while (i < pair.first.size) {
			val bean = pair.first[i]
			activity.aMap.addMarker(
				MarkerOptions().run {
					position(LatLng(bean.latitude, bean.longitude))
					draggable(false)

					icon(activity.markerIcons[bean.stationType])
					setFlat(true)
				}
			).also {
				it.`object` = bean
			}
				.let {
					viewModel.markers.add(it)
				}

			bean.totalStalls?.toInt()?.let { total ->
				activity.aMap.addMarker(
					MarkerOptions().run {
						position(LatLng(bean.latitude, bean.longitude))
						draggable(false)
						// A missing available count is treated as 0. So a total of 10 with 3
						// available draws 7 occupied, and with no count it draws 10 occupied.
						val usable = bean.availableStalls ?: 0
						icon(
							BitmapDescriptorFactory.fromBitmap(
								PageIndicatorFactory.createIndicatorBitmap(
									total,
									total - usable
								)
							)
						)
						this.setFlat(true)
					}
				).also {
					it.`object` = bean
				}
					.let {
						viewModel.markers.add(it)
					}
			}

			i += step
		}
	}
}
