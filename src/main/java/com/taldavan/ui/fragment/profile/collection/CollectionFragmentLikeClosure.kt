/*
 * Sends a like request for the item's community. If it ends in a generic error, the code shows a
 * toast and sets the item back to not liked.
 */
package com.taldavan.ui.fragment.profile.collection

import app.network.HttpRequestManager
import com.taldavan.R
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.CollectionBean
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.makeToast
import com.taldavan.ext.safeRequest

/**
 * 点赞，请求失败时提示并恢复为未点赞
 */
class CollectionFragmentLikeClosure(
    val fragment: CollectionFragment,
    val item: CollectionBean,
    val position: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = safeRequest {
            HttpRequestManager.getInstance().apiService.likeCommunity(item.community.objectId)
        }
        // Only GenericError is handled, and any other result leaves the item unchanged.
        if (result is ResultWrapper.GenericError) {
            val e = result.error
            // Falls back to the generic failure text when the error has no message.
            fragment.makeToast(e.message ?: fragment.getString(R.string.error_request_failed)).show()
            item.community.isLike = false
            // The "like" payload is passed to the row's rebind, so the adapter can update only
            // that part of the row.
            fragment.adapter.notifyItemChanged(position, "like")
        }
    }
}
