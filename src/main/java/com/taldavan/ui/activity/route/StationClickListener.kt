/*
 * On click, sends the popup's station to the car as latitude, longitude and title; nothing is sent
 * if the title is null.
 */
package com.taldavan.ui.activity.route

import android.view.View

class StationClickListener(
	private val action: DrivingRouteActivityOnMarkerClickInlinedLetLambda2
) : View.OnClickListener {
	override fun onClick(v: View) {
		val bean = action.station.get()!!
		bean.latitude.let { it1 ->
			bean.longitude.let { it2 ->
				bean.title?.let { it3 ->
					action.activity.sendLocationToCar(it1, it2, it3)
				}
			}
		}
	}
}
