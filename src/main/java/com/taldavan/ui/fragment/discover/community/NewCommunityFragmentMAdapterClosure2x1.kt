/*
 * Reaches the fragment through the factory closure each time it runs, so it keeps no fragment
 * reference of its own.
 */
package com.taldavan.ui.fragment.discover.community

/**
 * A tap on the stock ad row selects this fragment's tag again.
 */
class NewCommunityFragmentMAdapterClosure2x1(private val factory: NewCommunityFragmentMAdapterClosure2) : () -> Unit {
    override fun invoke() {
        factory.fragment.syncTagSelected()
    }
}
