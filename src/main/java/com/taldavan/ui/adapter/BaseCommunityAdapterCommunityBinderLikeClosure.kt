/*
 * Sends a like request for one community item and suspends until it finishes, logging any failure
 * instead of rethrowing it, so the caller gets neither the response nor the error.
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

class BaseCommunityAdapterCommunityBinderLikeClosure(
    val item: CommunityDataBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        requestFlow {
            // Runs on Dispatchers.Main, since flowOn applies to every step above it.
            HttpRequestManager.getInstance().apiService.likeCommunity(item.objectId)
        }.catch { e ->
            Logger.error("like community(${item.objectId}) failed: $e")
        }.onEach {
            // The response is not used
        }.flowOn(Dispatchers.Main).collect()
    }
}
