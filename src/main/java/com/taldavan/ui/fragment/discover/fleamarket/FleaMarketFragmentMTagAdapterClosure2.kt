package com.taldavan.ui.fragment.discover.fleamarket

import app.core.ext.view.adapter.setOnItemClickListener
import app.discover.adapter.ChannelAdapter

class FleaMarketFragmentMTagAdapterClosure2(private val fragment: FleaMarketFragment) : () -> ChannelAdapter {

    override fun invoke(): ChannelAdapter {
        return ChannelAdapter().apply {
            setOnItemClickListener { _, _, _, item ->
                selectById(item.objectId)
                // Writing the same id again would notify observers for no change, so the tag is
                // only set when it differs.
                if (fragment.viewModel.tagSelected.value != item.objectId) {
                    fragment.viewModel.tagSelected.value = item.objectId
                }
            }
        }
    }

}
