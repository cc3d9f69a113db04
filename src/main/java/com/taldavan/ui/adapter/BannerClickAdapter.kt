/*
 * Tapping a banner media item hands it to the callback of the adapter that owns the banner binder,
 * passing that adapter along with it.
 */
package com.taldavan.ui.adapter

import app.graphql.BannerAdQuery
import com.taldavan.widget.banner.RecommendBannerView

/**
 * 横幅点击交给列表的回调
 */
class BannerClickAdapter(
    private val binder: BaseCommunityAdapter.BannerBinder
) : RecommendBannerView.OnBannerItemClickListener {

    override fun onItemClick(item: BannerAdQuery.Media) {
        val adapter = binder.parentAdapter
        adapter.callback.onBannerClick(adapter, item)
    }
}
