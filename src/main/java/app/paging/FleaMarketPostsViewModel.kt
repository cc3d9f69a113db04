/*
 * Holds the posts LiveData that the observer unpacks as items plus page info, and the page counter
 * it checks.
 */
package app.paging

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.graphql.FleaMarketQuery
import com.taldavan.ui.BaseViewModel

class FleaMarketPostsViewModel(application: Application) : BaseViewModel(application) {
    var postsData = MutableLiveData<Pair<List<FleaMarketQuery.Edge>, FleaMarketQuery.PageInfo?>>()
    var page: Int = 0
}
