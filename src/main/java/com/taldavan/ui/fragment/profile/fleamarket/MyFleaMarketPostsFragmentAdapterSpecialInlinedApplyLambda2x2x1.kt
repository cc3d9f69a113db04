/*
 * Turns the choice made in one row's shelf sheet into an updatePost call on the fragment held by
 * MyFleaMarketPostsFragmentAdapterClosure2.
 */
package com.taldavan.ui.fragment.profile.fleamarket

import app.community.ShelfSheetFragment
import app.graphql.FleaMarketQuery
import com.apollographql.apollo.api.Input

/**
 * The shelf sheet of one post: putting it on or off the shelf updates the post and reloads the
 * list; cancel changes nothing.
 */
class MyFleaMarketPostsFragmentAdapterSpecialInlinedApplyLambda2x2x1(
    private val factory: MyFleaMarketPostsFragmentAdapterClosure2,
    private val node: FleaMarketQuery.Node?
) : ShelfSheetFragment.ShelfCallback {
    override fun onCancel() {
    }

    override fun onShelve() {
        // A row without a node or objectId does nothing.
        val objectId = node?.objectId ?: return
        // Shelving sends isHide false and leaves isSoldOut absent.
        factory.fragment.updatePost(objectId, isHide = Input.fromNullable(false))
    }

    override fun onUnshelve() {
        val objectId = node?.objectId ?: return
        // Unshelving hides the post with isHide true.
        factory.fragment.updatePost(objectId, isHide = Input.fromNullable(true))
    }
}
