/*
 * Suspending callback that refreshes one row of the binder's parent adapter, handing the string to
 * notifyItemChanged as a partial-update payload.
 */
package com.taldavan.ui.fragment.search.result

class SearchResultSubAllAdapterCommunityBinderNotifyLikeClosure2(
    private val binder: SearchResultSubAllAdapter.CommunityBinder
) : suspend (Int, String) -> Unit {
    override suspend fun invoke(position: Int, payload: String) {
        binder.parentAdapter.notifyItemChanged(position, payload)
    }
}
