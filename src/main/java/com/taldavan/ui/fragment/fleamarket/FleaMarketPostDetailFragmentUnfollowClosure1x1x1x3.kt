/*
 * Suspending callback that accepts any nullable value and discards it.
 */
package com.taldavan.ui.fragment.fleamarket

class FleaMarketPostDetailFragmentUnfollowClosure1x1x1x3 : suspend (Any?) -> Unit {
    // Does nothing.
    override suspend fun invoke(value: Any?) {
    }
}
