/*
 * Holds the selector's screen-scoped state: the latest location fix, the nearby POI list, and a
 * failure holder.
 */
package com.taldavan.ui.fragment.community

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.PoiItem
import com.taldavan.ui.BaseViewModel

class LocationSelectorViewModel(application: Application) : BaseViewModel(application) {
    val currentLocation by lazy {
        MutableLiveData<AMapLocation?>(null)
    }

    /**
     * A null value means no search has finished yet, while an empty collection means a search
     * finished with nothing to show.
     */
    val poiItems by lazy {
        MutableLiveData<Collection<PoiItem>?>(null)
    }

    val poiSearchFail by lazy {
        MutableLiveData<Throwable>()
    }
}
