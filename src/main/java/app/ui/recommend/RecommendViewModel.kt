/*
 * Exposes three cold flows. None of them does any work until it is collected, and each collection
 * runs its closure again.
 */
package app.ui.recommend

import android.app.Application
import app.model.PageResult
import com.taldavan.pojo.CommunityBean
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.fragment.discover.recommend.RecommendViewModelFetchBannerAdClosure
import com.taldavan.ui.fragment.discover.recommend.RecommendViewModelFetchRecommendDataClosure
import com.taldavan.ui.fragment.discover.recommend.RecommendViewModelFetchRecommendDataInlinedMapClosure
import com.taldavan.ui.fragment.discover.recommend.RecommendViewModelFetchStockAdClosure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The recommended feed, page by page, with the banner and stock ads shown above it.
 */
class RecommendViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Emits one page list from the page closure, cast without a check to
     * MutableList<CommunityBean>, then wraps that flow together with the page number to produce a
     * PageResult.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchRecommendData(page: Int): Flow<PageResult<MutableList<CommunityBean>>> =
        RecommendViewModelFetchRecommendDataInlinedMapClosure(
            flow { emit(RecommendViewModelFetchRecommendDataClosure(page)() as MutableList<CommunityBean>) },
            page
        )

    /**
     * The banner ads and the stock ads each come from a closure that is used directly as the flow
     * builder's block.
     */
    fun fetchBannerAd() = flow(RecommendViewModelFetchBannerAdClosure())

    fun fetchStockAd() = flow(RecommendViewModelFetchStockAdClosure())
}
