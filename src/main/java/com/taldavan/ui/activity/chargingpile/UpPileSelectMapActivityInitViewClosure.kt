/*
 * Bound mutable property reference to the aMap property of one UpPileSelectMapActivity: get and
 * set read and write it on that receiver, and get throws while the lateinit value is still unset.
 */
package com.taldavan.ui.activity.chargingpile

import com.amap.api.maps.AMap
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * aMap 属性的绑定引用，用于判断 lateinit 是否已初始化
 */
class UpPileSelectMapActivityInitViewClosure(activity: UpPileSelectMapActivity) :
  MutablePropertyReference0Impl(
    activity,
    UpPileSelectMapActivity::class.java,
    "aMap",
    "getAMap()Lcom/amap/api/maps/AMap;",
    0
  ) {

  override fun get(): Any? {
    return (receiver as UpPileSelectMapActivity).aMap
  }

  override fun set(value: Any?) {
    (receiver as UpPileSelectMapActivity).aMap = value as AMap
  }
}
