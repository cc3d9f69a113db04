/*
 * Watches the tool configuration list and copies the title and subtitle of one matching entry into
 * the VehicleSettingViewModel.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.Observer
import app.graphql.TaldaVanToolsQuery
import com.taldavan.graphql.type.GotoUrlCategory
import app.vehicle.ui.VehicleSettingViewModel

class WebUrlObserver(
    val viewModel: VehicleSettingViewModel
) : Observer<List<TaldaVanToolsQuery.Conf?>> {
    
    override fun onChanged(configs: List<TaldaVanToolsQuery.Conf?>?) {
        // Only a WEB_URL entry with the fixed objectId below is picked. If the list is null or
        // nothing matches, the view model keeps its current title and subtitle.
        val webUrlConfig = configs?.filter { it?.gotoUrlCategory == GotoUrlCategory.WEB_URL }
            ?.firstOrNull { it?.objectId == "607d2c33ca291566ee3962d4" }
        
        if (webUrlConfig != null) {
            viewModel.title = webUrlConfig.title
            viewModel.subtitle = webUrlConfig.subtitle
        }
    }
}
