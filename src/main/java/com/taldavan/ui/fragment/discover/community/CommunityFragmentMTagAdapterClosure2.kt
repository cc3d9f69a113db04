/*
 * Creates the tag adapter for CommunityFragment, where tapping a tag highlights it in the adapter
 * and stores its objectId as the view model's selected tag.
 */
package com.taldavan.ui.fragment.discover.community

import app.base.ui.adapter.discover.community.CommunityTagAdapter
import com.taldavan.pojo.CommunityTagBean
import com.taldavan.ext.setOnItemClick

class CommunityFragmentMTagAdapterClosure2(private val fragment: CommunityFragment) : () -> CommunityTagAdapter {
    override fun invoke(): CommunityTagAdapter {
        val tagAdapter = CommunityTagAdapter()
        tagAdapter.setOnItemClick { _, _, _, item: CommunityTagBean.Result ->
            tagAdapter.selectTag(item.objectId)
            // The highlight is always reapplied, but the selected tag is written only when it
            // differs.
            if (fragment.viewModel.tagSelected.value != item.objectId)
                fragment.viewModel.tagSelected.value = item.objectId
        }
        return tagAdapter
    }
}
