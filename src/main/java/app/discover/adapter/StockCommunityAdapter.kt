/*
 * Wraps BaseCommunityAdapter and passes stockClick in as its loginAction, so the base class's
 * login action runs the supplied callback. It adds no members of its own.
 */
package app.discover.adapter

import com.taldavan.ui.adapter.BaseCommunityAdapter

open class StockCommunityAdapter(callback : BaseCommunityAdapter.CommunityActionCallback, listener : BaseCommunityAdapter.CommunityListener?, stockClick : () -> Unit) : BaseCommunityAdapter(
    callback = callback,
    loginAction = stockClick,
    listener = listener
) {
}
