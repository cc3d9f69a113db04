package com.taldavan.ext

import android.location.Location
import com.amap.api.services.core.PoiItem
import com.taldavan.pojo.StationBean

/** A place found by map search as a route end: a user-added station at its point. */
fun PoiItem.toStation(): StationBean = StationBean(
    poiId ?: "", null, title, latLonPoint.longitude, latLonPoint.latitude, "",
    false, false, null, null, null, null, null, snippet, null,
    StationBean.StationType.userAdded, 0L, null, tel, null
)

/** The user's location as a route start. */
fun Location.asStationBean(): StationBean = StationBean(
    "", null, "我的位置", longitude, latitude, "",
    false, false, null, null, null, null, null, null, null,
    StationBean.StationType.userAdded, 0L, null, null, null
)
