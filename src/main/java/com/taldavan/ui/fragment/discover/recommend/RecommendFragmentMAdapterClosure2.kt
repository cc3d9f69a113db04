/*
 * Builds the fragment's RecommendAdapter with the default community callback, installs the default
 * empty view, and wires load-more to fetch the adapter's nextPage.
 */
package com.taldavan.ui.fragment.discover.recommend

import app.ui.recommend.RecommendAdapter
import com.taldavan.ui.adapter.BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure
import com.taldavan.ext.setupLoadMore
import com.taldavan.ext.useDefaultEmptyView
class RecommendFragmentMAdapterClosure2(private val fragment: RecommendFragment) : () -> RecommendAdapter {

    override fun invoke(): RecommendAdapter =
        RecommendAdapter(BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure(fragment))
            .apply {
                useDefaultEmptyView(fragment.dataBinding.recyclerView.context)
                // nextPage is read each time load-more fires, not when the adapter is built.
                setupLoadMore {
                    fragment.fetchRecommendData(nextPage)
                }
            }
}
