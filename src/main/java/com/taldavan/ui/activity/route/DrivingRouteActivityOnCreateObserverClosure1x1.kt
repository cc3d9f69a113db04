/*
 * Mutable property reference to the aMap property of one DrivingRouteActivity instance: get reads
 * the current map from that receiver and set writes it back.
 */
package com.taldavan.ui.activity.route

import com.amap.api.maps.AMap
import kotlin.jvm.internal.MutablePropertyReference0Impl

// 绑定到 activity 的 aMap 属性引用
class DrivingRouteActivityOnCreateObserverClosure1x1(activity: DrivingRouteActivity) :
    MutablePropertyReference0Impl(
        activity,
        DrivingRouteActivity::class.java,
        "aMap",
        "getAMap()Lcom/amap/api/maps/AMap;",
        0
    ) {

    override fun get(): Any? = (receiver as DrivingRouteActivity).aMap

    /**
     * The cast throws if the value is not an AMap, null included.
     */
    override fun set(value: Any?) {
        (receiver as DrivingRouteActivity).aMap = value as AMap
    }
}
