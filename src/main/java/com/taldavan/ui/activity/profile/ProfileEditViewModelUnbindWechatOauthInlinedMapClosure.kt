/*
 * Maps a flow of WeChat unbind results to Booleans, collecting the upstream through a collector
 * that forwards whether the account was unbound.
 */
package com.taldavan.ui.activity.profile

import app.graphql.UnbindWechatOauthMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UnbindWechatOauthCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<UnbindWechatOauthMutation.Data?> {
    override suspend fun emit(value: UnbindWechatOauthMutation.Data?) {
        // Null data, a null unbindWechatOauth or a null isUnbound all become false.
        downstream.emit(value?.unbindWechatOauth?.isUnbound == true)
    }
}

class ProfileEditViewModelUnbindWechatOauthInlinedMapClosure(
    val upstream: Flow<UnbindWechatOauthMutation.Data?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UnbindWechatOauthCollector(collector))
    }
}
