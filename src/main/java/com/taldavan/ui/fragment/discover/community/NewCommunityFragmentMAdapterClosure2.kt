/*
 * Builds the community list adapter for a NewCommunityFragment from a fragment-bound callback, a
 * null second argument and a closure holding this builder, then adds an empty view and a
 * configuration proxy.
 */
package com.taldavan.ui.fragment.discover.community

import app.discover.adapter.StockCommunityAdapter
import com.taldavan.ext.configure
import com.taldavan.ui.adapter.BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure
import com.taldavan.ext.useDefaultEmptyView

/**
 * 社区列表Adapter的创建闭包
 *
 */
class NewCommunityFragmentMAdapterClosure2(val fragment: NewCommunityFragment) : () -> StockCommunityAdapter {

    override fun invoke(): StockCommunityAdapter {
        return StockCommunityAdapter(
                BaseCommunityAdapterDefaultCommunityAdapterCallbackClosure(fragment),
                null,
                NewCommunityFragmentMAdapterClosure2x1(this)
            ).apply {
                // requireContext throws when the fragment is detached, so invoke must run only
                // while the fragment is attached.
                useDefaultEmptyView(context = fragment.requireContext())
                // The proxy receives both the new adapter and this closure, which exposes the
                // fragment through its public property.
                configure(
                    proxy = NewCommunityFragmentMAdapterSpecialInlinedApplyLambda2x1(this, this@NewCommunityFragmentMAdapterClosure2)
                )
            }
    }

}
