/*
 * Suspend closure that fills the caller's mutable action list using the user info supplied by
 * withAuthInfo. Inside that block it appends the collection toggle, whose checked state starts
 * from the content's isCollected flag. It then adds edit and delete only for a non-admin viewer
 * who owns the content.
 */
package com.taldavan.ui.fragment.share

import com.taldavan.R
import com.taldavan.pojo.ShareActionItem
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.withAuthInfo

class ShareBottomSheetFragmentOnViewCreatedClosure2(
    private val fragment: ShareBottomSheetFragment,
    private val actions: MutableList<ShareActionItem>,
    private val adminMode: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withAuthInfo { info ->
            actions.add(
                ShareActionItem(
                    R.id.shareCollections,
                    R.drawable.ic_action_collection_selector,
                    fragment.getString(R.string.share_item_favorite),
                    fragment.getString(R.string.share_item_remove_favorite),
                    fragment.viewModel.data.isCollected
                )
            )

            // 非管理者, 且是当前登陆的用户
            if (adminMode.not() && info.userId == fragment.viewModel.data.user?.objectId) {
                // If the content has no user, the right-hand side is null, so this matches only
                // when info.userId is null as well.
                actions.add(
                    ShareActionItem(
                        R.id.shareEdit,
                        R.drawable.ic_action_edit,
                        fragment.getString(R.string.share_item_edit)
                    )
                )
                actions.add(
                    ShareActionItem(
                        R.id.shareDelete,
                        R.drawable.ic_delete,
                        fragment.getString(R.string.share_item_delete)
                    )
                )
            }
        }
    }
}
