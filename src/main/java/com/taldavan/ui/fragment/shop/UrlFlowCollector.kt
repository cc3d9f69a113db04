/*
 * Receives shop URL query results: when the data carries a recommended mall URL, it becomes the
 * fragment's currentUrl and is loaded; a null value or any missing field loads the fallback home
 * page.
 */
package com.taldavan.ui.fragment.shop

import app.log.core.util.Logger
import app.graphql.ShopUrlQuery
import kotlinx.coroutines.flow.FlowCollector

class UrlFlowCollector(private val shopFragment: ShopFragment) : FlowCollector<ShopUrlQuery.Data?> {
    override suspend fun emit(value: ShopUrlQuery.Data?) {
        value?.taggedAd?.recommendedMallUrl?.url?.let { url ->
            Logger.log(6, "ShopFragment", url)
            shopFragment.currentUrl = url
            shopFragment.dataBinding.agentWebView.loadUrl(url)
        } ?: shopFragment.dataBinding.agentWebView.loadUrl(
            "https://mall-two.example/v2/feature/home"
        )
    }
}
