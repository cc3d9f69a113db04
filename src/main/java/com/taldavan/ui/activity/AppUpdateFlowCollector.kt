/*
 * Collects results of the last-online-time refresh mutation and ignores each one, including null.
 */
package com.taldavan.ui.activity

import app.graphql.RefreshUserLastOnlineTimeMutation
import kotlinx.coroutines.flow.FlowCollector

class AppUpdateFlowCollector : FlowCollector<RefreshUserLastOnlineTimeMutation.Data?> {
    override suspend fun emit(value: RefreshUserLastOnlineTimeMutation.Data?) {
    }
}
