/*
 * The page number is read from adapter.nextPage when load-more fires, not when this callback is
 * built, so it follows the adapter's paging.
 */
package com.taldavan.ui.fragment.discover.community

import app.discover.adapter.StockCommunityAdapter

/**
 * Loading more asks for the adapter's next page.
 */
class NewCommunityFragmentMAdapterSpecialInlinedApplyLambda2x1(
    private val adapter: StockCommunityAdapter,
    private val factory: NewCommunityFragmentMAdapterClosure2
) : () -> Unit {
    override fun invoke() {
        factory.fragment.loadMore(adapter.nextPage)
    }
}
