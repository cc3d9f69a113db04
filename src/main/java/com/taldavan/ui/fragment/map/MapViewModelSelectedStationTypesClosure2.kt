/*
 * Creates a new LiveData holding a mutable station type list that starts with only the sc type
 * selected.
 */
package com.taldavan.ui.fragment.map

import com.taldavan.pojo.StationBean
import androidx.lifecycle.MutableLiveData

object MapViewModelSelectedStationTypesClosure2 : () -> MutableLiveData<MutableList<StationBean.StationType>> {
    override fun invoke(): MutableLiveData<MutableList<StationBean.StationType>> {
        return MutableLiveData(mutableListOf(StationBean.StationType.sc))
    }
}
