/*
 * Maps a flow of WeChat bind results to Booleans, collecting the upstream through a collector that
 * forwards whether the account is bound.
 */
package com.taldavan.ui.activity.profile

import app.graphql.BindWechatOauthMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class BindWechatOauthCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<BindWechatOauthMutation.Data?> {
    override suspend fun emit(value: BindWechatOauthMutation.Data?) {
        // Null data, a null bindWechatOauth or a null isBound all become false.
        downstream.emit(value?.bindWechatOauth?.isBound == true)
    }
}

class ProfileEditViewModelBindWechatOauthInlinedMapClosure(
    val upstream: Flow<BindWechatOauthMutation.Data?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BindWechatOauthCollector(collector))
    }
}
