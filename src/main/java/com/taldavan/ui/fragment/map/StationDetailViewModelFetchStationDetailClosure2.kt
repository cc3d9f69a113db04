/*
 * Stores the received station as the view model's current station, which comment loading reads its
 * object id from.
 */
package com.taldavan.ui.fragment.map

import com.taldavan.pojo.StationBean

class StationDetailViewModelFetchStationDetailClosure2(
    private val viewModel: StationDetailViewModel,
) : suspend (StationBean) -> Unit {
    override suspend fun invoke(bean: StationBean) {
        viewModel.stationData.value = bean
    }
}
