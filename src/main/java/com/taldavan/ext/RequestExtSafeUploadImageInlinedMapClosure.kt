/*
 * Wraps an upstream flow and, for each data item, emits the uploaded file it holds; nothing runs
 * until collect, and each collect collects the upstream again.
 */
package com.taldavan.ext

import app.graphql.UploadImageMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upload mutation's data to the uploaded file.
 */
class RequestExtSafeUploadImageInlinedMapClosure(private val upstreamFlow: Flow<UploadImageMutation.Data?>) :
    Flow<UploadImageMutation.FileUpload?> {
    override suspend fun collect(collector: FlowCollector<UploadImageMutation.FileUpload?>) =
        upstreamFlow.collect(object : FlowCollector<UploadImageMutation.Data?> {
            override suspend fun emit(value: UploadImageMutation.Data?) {
                // A null data, uploadImage or fileUpload all emit null, keeping one output item
                // per input item.
                val fileUpload = value?.uploadImage?.fileUpload
                collector.emit(fileUpload)
            }
        })
}
