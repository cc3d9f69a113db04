/*
 * Mutable property reference to the aMap property of one SelectLocationDialog. get reads the
 * property from the receiver, and set casts the value to AMap before storing it, so a value of any
 * other type fails the cast.
 */
package com.taldavan.widget.dialog

import com.amap.api.maps.AMap
import kotlin.jvm.internal.MutablePropertyReference0Impl

class SelectLocationDialogOnViewCreatedClosure(dialog: SelectLocationDialog) : MutablePropertyReference0Impl(
    dialog,
    SelectLocationDialog::class.java,
    "aMap",
    "getAMap()Lcom/amap/api/maps/AMap;",
    0
) {
    override fun get(): Any? {
        return (receiver as SelectLocationDialog).aMap
    }

    override fun set(value: Any?) {
        (receiver as SelectLocationDialog).aMap = value as AMap
    }
}
