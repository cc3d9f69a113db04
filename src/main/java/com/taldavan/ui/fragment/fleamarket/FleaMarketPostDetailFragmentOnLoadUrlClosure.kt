package com.taldavan.ui.fragment.fleamarket

/**
 * Used where a URL callback is required but the loaded URL needs no handling.
 */
object FleaMarketPostDetailFragmentOnLoadUrlClosure : (String) -> Unit {
    // The loaded URL is not used.
    override fun invoke(it: String) {
    }
}
