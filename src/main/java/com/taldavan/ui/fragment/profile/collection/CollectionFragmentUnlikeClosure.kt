/*
 * Sends an unlike request for the item's community through safeRequest. On a GenericError it shows
 * a snackbar, sets isLike back to true and asks the adapter to rebind the row at position with the
 * "like" payload. A Success, or any other result, leaves the item as it is.
 */
package com.taldavan.ui.fragment.profile.collection

import app.network.HttpRequestManager
import com.taldavan.R
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.CollectionBean
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.safeRequest

internal class CollectionFragmentUnlikeClosure(
    val fragment: CollectionFragment,
    val item: CollectionBean,
    val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // newPosition holds the request's ResultWrapper, not a list position.
        val newPosition = safeRequest {
            HttpRequestManager.getInstance().apiService
                .unlikeCommunity(item.community.objectId)
        }
        if (newPosition is ResultWrapper.GenericError) {
            val message: String = (newPosition.error.message ?: fragment.getString(R.string.error_request_failed))
            makeSnackbar(message, fragment.dataBinding.rootLayout).show()
            // 请求失败，恢复点赞状态
            item.community.isLike = true
            // Relies on position still being this item's row when the request returns.
            fragment.adapter.notifyItemChanged(position, "like")
        }
    }
}
