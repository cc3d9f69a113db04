/*
 * Holds a list of configuration entries in the items LiveData; at creation it builds four LiveData
 * mappings of items through ItemFinder, one for each index from 0 to 3.
 */
package app.vehicle.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.graphql.TaldaVanToolsQuery
import com.taldavan.ui.BaseViewModel

class CommunityListViewModel(application: Application) : BaseViewModel(application) {

    val items: MutableLiveData<List<TaldaVanToolsQuery.Conf?>> = MutableLiveData()

    init {
        Transformations.map(items, ItemFinder(0))
        Transformations.map(items, ItemFinder(1))
        Transformations.map(items, ItemFinder(2))
        Transformations.map(items, ItemFinder(3))
    }
}
