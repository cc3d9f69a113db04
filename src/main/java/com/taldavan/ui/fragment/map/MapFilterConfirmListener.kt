/*
 * Saves the chosen filter as station plan settings in the station manager's DataStore, then hides
 * the filter view.
 */
package com.taldavan.ui.fragment.map

import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import com.taldavan.manager.StationManager
import com.taldavan.manager.StationManagerSetStationPlanConfigClosure2
import kotlinx.coroutines.launch

class MapFilterConfirmListener(val fragment: MapFragment) : MapFilterView.OnFilterListener {

    override fun onFilterChanged(view: MapFilterView, distanceKm: Int, stationIndex: Int) {
        // The write runs in the fragment's lifecycle scope, so it is cancelled if the fragment is
        // destroyed first.
        fragment.lifecycleScope.launch {
            // Both values are stored as strings, so distance 5 and index 2 become "5" and "2".
            StationManager.getInstance().stationConfigDataStore.edit(
                StationManagerSetStationPlanConfigClosure2(
                    arrayOf(
                        StationManager.DataKey.PLAN_TYPE to stationIndex.toString(),
                        StationManager.DataKey.PLAN_DISTANCE to distanceKm.toString()
                    )
                )
            )
        }
        // The view is hidden right away, before the write finishes.
        view.visibility = View.GONE
    }
}
