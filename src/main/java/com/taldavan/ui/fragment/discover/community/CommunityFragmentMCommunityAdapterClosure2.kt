/*
 * Builds the post adapter for CommunityFragment when invoked, giving it the default community
 * callback and a second callback that moves the tag filter to stockAdTagId. It also attaches the
 * default empty view and makes each item action refresh an item through the fragment.
 */
package com.taldavan.ui.fragment.discover.community

import app.base.ui.adapter.discover.community.CommunityPostAdapter
import app.base.util.setOnItemAction
import com.taldavan.ui.adapter.BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure
import com.taldavan.ext.useDefaultEmptyView

class CommunityFragmentMCommunityAdapterClosure2(private val fragment: CommunityFragment) : () -> CommunityPostAdapter {
    override fun invoke(): CommunityPostAdapter {
        val postAdapter = CommunityPostAdapter(BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure(fragment), {
            // Select the tag, and when the filter changes, scroll the tag list to its end
            fragment.mTagAdapter.selectTag(fragment.stockAdTagId)
            // The value is written and the tag list scrolled only when the selection actually
            // changes, so a repeat call with the same tag does nothing beyond reselecting it.
            if (fragment.viewModel.tagSelected.value != fragment.stockAdTagId) {
                fragment.viewModel.tagSelected.value = fragment.stockAdTagId
                fragment.binding.tagList.smoothScrollToPosition(fragment.mTagAdapter.tags.size - 1)
            }
        })
        postAdapter.useDefaultEmptyView(fragment.requireContext())
        // On an item action, the adapter's current item is handed to fragment.refreshItem.
        postAdapter.setOnItemAction {
            fragment.refreshItem(postAdapter.item)
        }
        return postAdapter
    }
}
