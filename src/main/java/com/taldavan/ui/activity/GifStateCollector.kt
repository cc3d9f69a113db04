/*
 * Acts as a flow collector for ad state mutation results that drops every emitted value.
 */
package com.taldavan.ui.activity

import app.graphql.AdStateMutation
import kotlinx.coroutines.flow.FlowCollector

class GifStateCollector : FlowCollector<AdStateMutation.Data?> {
    // Emitted values are ignored
    override suspend fun emit(value: AdStateMutation.Data?) {
    }
}
