package com.taldavan.ui.activity

import app.graphql.RefreshUserLastOnlineTimeMutation
import z.a.n2.c

/**
 * Collects the mutation result and discards it.
 */
class AppUpdateFlowCollector : c<RefreshUserLastOnlineTimeMutation.Data> {
    override suspend fun emit(value: RefreshUserLastOnlineTimeMutation.Data) {
    }
}
