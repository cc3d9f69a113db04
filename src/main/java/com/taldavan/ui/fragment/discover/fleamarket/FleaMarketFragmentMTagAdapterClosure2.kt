/*
 * Builds the fragment's tag adapter. A click selects the item by objectId and records it as the
 * view model's selected tag.
 */
package com.taldavan.ui.fragment.discover.fleamarket

import app.discover.adapter.ChannelAdapter
import com.taldavan.ext.setOnItemClick

class FleaMarketFragmentMTagAdapterClosure2(private val fragment: FleaMarketFragment) : () -> ChannelAdapter {

    override fun invoke(): ChannelAdapter {
        return ChannelAdapter().apply {
            setOnItemClick { _, _, _, item ->
                selectById(item.objectId)
                // Writes the value only when it differs, so clicking the already selected tag
                // leaves tagSelected untouched.
                if (fragment.viewModel.tagSelected.value != item.objectId) {
                    fragment.viewModel.tagSelected.value = item.objectId
                }
            }
        }
    }

}
