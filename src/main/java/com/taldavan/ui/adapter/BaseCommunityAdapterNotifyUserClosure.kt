/*
 * Binds one adapter into a (position, payload) function. Each call sends a payload change for that
 * row instead of asking for a full rebind.
 */
package com.taldavan.ui.adapter

/**
 * Redraws the row at the given adapter position with the given payload ("follow" redraws only the
 * follow buttons).
 */
class BaseCommunityAdapterNotifyUserClosure(private val adapter: BaseCommunityAdapter) : (Int, String) -> Unit {
    override fun invoke(position: Int, payload: String) {
        adapter.notifyItemChanged(position, payload)
    }
}
