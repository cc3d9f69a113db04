package com.taldavan.ui.fragment.profile

import com.taldavan.ui.adapter.BaseCommunityAdapter
import com.taldavan.ui.adapter.BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure
import app.base.feature.common.util.ViewUtils
import app.databinding.RecyclerBinding5

/** Builds the community list adapter and wires its load-more callback to the fragment. */
class ProfileCommunityFragmentMAdapterClosure2(
    private val fragment: ProfileCommunityFragment,
) : () -> BaseCommunityAdapter {
    override fun invoke(): BaseCommunityAdapter {
        return BaseCommunityAdapter(BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure(this.fragment), false).apply {
            // The cast assumes the fragment's binding is a RecyclerBinding5; any other binding
            // type throws ClassCastException here.
            val it = (this@ProfileCommunityFragmentMAdapterClosure2.fragment.dataBinding as RecyclerBinding5).recyclerView
            ViewUtils.setupWithContext(this, it.context)
            // Reaching the list end calls fragment.loadMore(), which must handle repeated triggers
            // itself.
            ViewUtils.setupLoadMore(this) {
                this@ProfileCommunityFragmentMAdapterClosure2.fragment.loadMore()
            }
        }
    }
}
