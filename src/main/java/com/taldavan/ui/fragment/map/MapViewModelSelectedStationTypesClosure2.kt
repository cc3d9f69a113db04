package com.taldavan.ui.fragment.map

import com.taldavan.pojo.StationBean
import u.t.w_2

/**
 * The starting selection holds only the sc station type.
 */
object MapViewModelSelectedStationTypesClosure2 : () -> w_2<List<StationBean.StationType>> {
    override fun invoke(): w_2<List<StationBean.StationType>> {
        return w_2(mutableListOf(StationBean.StationType.sc))
    }
}
