/*
 * Passes the given bytes to the style options as their main style data.
 */
package com.taldavan.ui.fragment.map

import com.amap.api.maps.model.CustomMapStyleOptions

class StyleDataSetter(val new: CustomMapStyleOptions) : (ByteArray) -> Unit {
    override fun invoke(bytes: ByteArray) {
        new.setStyleData(bytes)
    }
}
