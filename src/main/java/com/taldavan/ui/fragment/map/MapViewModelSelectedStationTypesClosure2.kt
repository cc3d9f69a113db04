package com.taldavan.ui.fragment.map

import com.taldavan.pojo.StationBean
import androidx.lifecycle.MutableLiveData

/**
 * The starting selection holds only the sc station type.
 */
object MapViewModelSelectedStationTypesClosure2 : () -> MutableLiveData<List<StationBean.StationType>> {
    override fun invoke(): MutableLiveData<List<StationBean.StationType>> {
        return MutableLiveData(mutableListOf(StationBean.StationType.sc))
    }
}
