/*
 * Sends the unlike for the post's objectId and waits for the request to end. This block never
 * changes the post's local like state, whatever the outcome.
 */
package com.taldavan.ui.adapter

import app.network.HttpRequestManager
import com.taldavan.pojo.CommunityDataBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.requestFlow
import app.log.core.util.Logger

/**
 * Suspend block that takes back the like on item and ignores the result.
 */
class BaseCommunityAdapterCommunityBinderUnlikeClosure(
    val item: CommunityDataBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        requestFlow {
            HttpRequestManager.getInstance().apiService.unlikeCommunity(item.objectId)
        }.catch { e ->
            Logger.error("unlike community(${item.objectId}) failed: $e")
        }.onEach {
            // The response is not used
        }.flowOn(Dispatchers.Main).collect()
    }
}
