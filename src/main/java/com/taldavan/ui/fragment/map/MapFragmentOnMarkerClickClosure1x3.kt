/*
 * Station-click handler, a singleton, that ignores the station it receives.
 */
package com.taldavan.ui.fragment.map

import com.taldavan.pojo.StationBean

/**
 * 空操作站点点击处理器
 */
object MapFragmentOnMarkerClickClosure1x3 : (StationBean) -> Unit {
    override fun invoke(station: StationBean) {
        // 无操作
    }
}
