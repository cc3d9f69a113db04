/*
 * Creates the fragment's community list adapter when invoked, passing a callback closure bound to
 * the same fragment, attaching the default empty view and forwarding load-more requests back to
 * the fragment.
 */
package com.taldavan.ui.fragment.profile

import com.taldavan.ui.adapter.BaseCommunityAdapter
import com.taldavan.ui.adapter.BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure
import app.databinding.RecyclerBinding5
import com.taldavan.ext.setupLoadMore
import com.taldavan.ext.useDefaultEmptyView

/** Builds the community list adapter and wires its load-more callback to the fragment. */
class ProfileCommunityFragmentMAdapterClosure2(
    private val fragment: ProfileCommunityFragment,
) : () -> BaseCommunityAdapter {
    override fun invoke(): BaseCommunityAdapter {
        return BaseCommunityAdapter(BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure(this.fragment), false).apply {
            // The cast throws if the fragment's binding is not RecyclerBinding5; the recycler view
            // only supplies a context for the empty view.
            val it = (this@ProfileCommunityFragmentMAdapterClosure2.fragment.dataBinding as RecyclerBinding5).recyclerView
            this.useDefaultEmptyView(it.context)
            // Each load-more trigger hands paging to the fragment's loadMore.
            this.setupLoadMore() {
                this@ProfileCommunityFragmentMAdapterClosure2.fragment.loadMore()
            }
        }
    }
}
