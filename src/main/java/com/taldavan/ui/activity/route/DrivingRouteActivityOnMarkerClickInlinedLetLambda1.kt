/*
 * Click action that opens a new DrivingRouteActivity for the station held in the AtomicReference,
 * passing it as the StationBeanExtra extra.
 */
package com.taldavan.ui.activity.route

import android.content.Intent
import com.taldavan.pojo.StationBean
import java.util.concurrent.atomic.AtomicReference

class DrivingRouteActivityOnMarkerClickInlinedLetLambda1(
    private val ref: AtomicReference<StationBean?>,
    private val activity: DrivingRouteActivity,
) :
    () -> Unit {
    override fun invoke() {
        activity.aMap.myLocation
        // 以点击的站点重新打开路线规划页面
        val intent = Intent(
            activity,
            DrivingRouteActivity::class.java,
        )
        // The reference is read only when the action runs, so the station stored in it at that
        // moment is the one sent.
        intent.putExtra("StationBeanExtra", ref.get())
        activity.startActivity(intent)
    }

}
