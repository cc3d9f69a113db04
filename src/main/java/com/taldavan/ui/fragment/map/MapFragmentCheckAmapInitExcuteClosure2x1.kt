package com.taldavan.ui.fragment.map

import com.amap.api.maps.AMap
import kotlin.reflect.KMutableProperty0

// 对 fragment.aMap 的可变属性引用
class MapFragmentCheckAmapInitExcuteClosure2x1(fragment: MapFragment) :
    KMutableProperty0<AMap> by fragment::aMap
