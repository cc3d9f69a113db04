/*
 * Handles a failed follows fetch on the observer's fragment: a network error gets the
 * network-error view and any other error the generic error view, and either retry shows the
 * loading state and fetches the follows again.
 */
package com.taldavan.ui.fragment.profile.relationship

import app.ui.relationship.FollowsObserver
import app.ui.relationship.RelationshipAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.UserInfo
import com.taldavan.ext.showError
import com.taldavan.ext.showLoading

internal class FollowsFragmentOnCreateObserverSpecialInlinedLetLambda1x1(
    private val wrapper: ResultWrapper<*>,
    private val observer: FollowsObserver<*>
) : (RelationshipAdapter) -> Unit {
    override fun invoke(adapter: RelationshipAdapter) {
        // The cast throws ClassCastException for any other ResultWrapper type, so this must only
        // be invoked with a GenericError.
        val error = (wrapper as ResultWrapper.GenericError).error
        if (error.isNetworkError()) {
            val fragment = observer.fragment
            fragment.showNetworkError(fragment.adapter) {
                // Passes no page, so the view model chooses which page to load; the cast throws if
                // the observer's fragment is not a FollowsFragment.
                observer.fragment.adapter.showLoading()
                (observer.fragment as FollowsFragment).fetchFollows()
            }
        } else {
            observer.fragment.adapter.showError {
                observer.fragment.adapter.showLoading()
                (observer.fragment as FollowsFragment).fetchFollows()
            }
        }
    }
}
