/*
 * Receives a fragment result carrying a chosen point and uses it to replace one end of the route
 * on the target activity, keeping the other end from the view model.
 */
package com.taldavan.ui.activity.route

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.log.core.util.Logger
import com.amap.api.services.core.PoiItem
import com.taldavan.ext.toStation

public class PoiItemResultListener(
  val kind: Int,
  val target: Any,
) : FragmentResultListener {

    public override fun onFragmentResult(key: String, bundle: Bundle) {
        // Kinds 0 and 1 behave alike, except that kind 0 also logs the key and title. Any other
        // kind throws NullPointerException.
        when (kind) {
            0 -> {
                // When poi-item is absent, nothing happens. Otherwise target must be a
                // DrivingRouteActivity, or the cast throws ClassCastException.
                val item = bundle.getParcelable("poi-item") as PoiItem?
                val isFrom = bundle.getBoolean("isFrom")
                Logger.log("onFragmentResult, key: $key, item: ${item?.title}")
                if (item != null) {
                    val activity = target as DrivingRouteActivity
                    // When isFrom is true, the start is replaced. When it is false, including when
                    // the flag is missing, the end is replaced.
                    if (isFrom) {
                        activity.updateRouteEndpoints(item.toStation(), activity.viewModel.endStation)
                    } else {
                        activity.updateRouteEndpoints(activity.viewModel.startStation, item.toStation())
                    }
                }
            }
            1 -> {
                val item = bundle.getParcelable("poi-item") as PoiItem?
                val isFrom = bundle.getBoolean("isFrom")
                if (item != null) {
                    val activity = target as DrivingRouteActivity
                    if (isFrom) {
                        activity.updateRouteEndpoints(item.toStation(), activity.viewModel.endStation)
                    } else {
                        activity.updateRouteEndpoints(activity.viewModel.startStation, item.toStation())
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
