/*
 * Feeds each page of a user's flea-market posts from the view model's LiveData into the fragment's
 * adapter, then settles the load-more footer. When the view model's page counter is zero, the
 * adapter's showLoading runs before the items are appended. The page info's hasNextPage flag then
 * decides whether load-more completes or ends.
 */
package app.paging

import androidx.lifecycle.Observer
import app.graphql.FleaMarketQuery
import com.taldavan.ext.showLoadMoreMessage
import com.taldavan.R
import com.taldavan.ui.fragment.profile.fleamarket.MyFleaMarketPostsFragment
import com.taldavan.ui.fragment.profile.fleamarket.MyFleaMarketPostsFragmentOnCreateObserverClosure1x1x1
import com.taldavan.ext.showLoading

internal class FleaMarketPostsObserver<T>(
    val fragment: MyFleaMarketPostsFragment,
    val viewModel: FleaMarketPostsViewModel
) : Observer<T> {
    override fun onChanged(t: T) {
        // The unchecked cast assumes the observed value is the view model's postsData pair.
        val (items, pageInfo) = t as Pair<List<FleaMarketQuery.Edge>, FleaMarketQuery.PageInfo?>
        if (viewModel.page == 0) {
            fragment.adapter.showLoading()
        }
        fragment.adapter.addData(items)
        val loadMoreModule = fragment.adapter.loadMoreModule
        // In both branches a null page info is treated like the last page.
        if (loadMoreModule.isEnableLoadMore) {
            if (pageInfo == null || !pageInfo.hasNextPage) {
                loadMoreModule.loadMoreEnd(true)
            } else {
                loadMoreModule.loadMoreComplete()
            }
        } else if (pageInfo == null || !pageInfo.hasNextPage) {
            // 数据加载全部加载完成
            if (items.isEmpty()) {
                fragment.adapter.showLoadMoreMessage(
                    fragment.getString(R.string.load_more_load_end),
                    action = MyFleaMarketPostsFragmentOnCreateObserverClosure1x1x1
                )
            } else {
                loadMoreModule.loadMoreEnd()
            }
        } else {
            // 还有更多数据没有加载完
            loadMoreModule.loadMoreComplete()
        }
    }
}
