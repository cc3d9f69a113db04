/*
 * One list row: a row type required by MultiItemEntity, plus an optional title and point of
 * interest.
 */
package com.taldavan.pojo

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationPoiItem(
    override val itemType: Int,
    val title: String? = null,
    val poiItem: PoiItem? = null
) : MultiItemEntity {
    // implements MultiItemEntity
}
