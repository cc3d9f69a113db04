/*
 * Handles the sold confirmation dialog for one row by marking that post sold out through the
 * fragment's updatePost.
 */
package com.taldavan.ui.fragment.profile.fleamarket

import android.content.DialogInterface
import app.graphql.FleaMarketQuery.Edge as ItemDetail
import com.apollographql.apollo.api.Input

/**
 * Confirming "sold" marks the post sold out.
 */
class MyFleaMarketPostsFragmentAdapterSpecialInlinedApplyLambda2x2x2(
    private val factory: MyFleaMarketPostsFragmentAdapterClosure2,
    private val itemDetail: ItemDetail?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The which argument is not read, so every button wired to this listener marks the post
        // sold; a missing node or objectId does nothing.
        val objectId = itemDetail?.node?.objectId ?: return
        factory.fragment.updatePost(objectId, isSoldOut = Input.fromNullable(true))
    }
}
