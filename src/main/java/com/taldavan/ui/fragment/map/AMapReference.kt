/*
 * Wraps the fragment's aMap property as a mutable property reference, so get and set read and
 * write that field on the given fragment.
 */
package com.taldavan.ui.fragment.map

import com.amap.api.maps.AMap
import kotlin.jvm.internal.MutablePropertyReference0Impl

class AMapReference(fragment: MapFragment) : MutablePropertyReference0Impl(
    fragment, MapFragment::class.java, "aMap", "getAMap()Lcom/amap/api/maps/AMap;", 0
) {
    override fun get(): Any? {
        return (receiver as MapFragment).aMap
    }

    override fun set(value: Any?) {
        (receiver as MapFragment).aMap = value as AMap
    }
}
