/*
 * Suspending callback that marks one row of this adapter changed, passing the string as a
 * partial-update payload.
 */
package com.taldavan.ui.fragment.search.result

class SearchResultSubAllAdapterNotifyLikeClosure2(
    private val adapter: SearchResultSubAllAdapter
) : suspend (Int, String) -> Unit {
    override suspend fun invoke(position: Int, payload: String) {
        adapter.notifyItemChanged(position, payload)
    }
}
