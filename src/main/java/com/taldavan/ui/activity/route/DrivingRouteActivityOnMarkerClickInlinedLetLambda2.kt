/*
 * Opens the navigation popup for the station held in the shared reference, passing a listener
 * built on this object so that a click in the popup acts on that same station.
 */
package com.taldavan.ui.activity.route

import app.common.MapNavigator
import app.common.NavigationTo
import com.taldavan.pojo.StationBean
import java.util.concurrent.atomic.AtomicReference

class DrivingRouteActivityOnMarkerClickInlinedLetLambda2(
	val station: AtomicReference<StationBean?>,
	val activity: DrivingRouteActivity
) : () -> Unit {
	override fun invoke() {
		val fragmentManager = activity.supportFragmentManager
		// The reference must already hold a station, or this throws.
		val bean = station.get()!!
		MapNavigator.showPopup(
			activity,
			fragmentManager,
			NavigationTo(bean.title, bean.longitude, bean.latitude),
			false,
			StationClickListener(this)
		)
	}
}
