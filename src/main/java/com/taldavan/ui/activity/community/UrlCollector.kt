/*
 * Collects image upload results from a flow, appending each non-null fileObjectId to urls in
 * emission order and ignoring null results or null ids.
 */
package com.taldavan.ui.activity.community

import app.graphql.UploadImageMutation
import com.luck.picture.lib.entity.LocalMedia
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

class UrlCollector(
    media: LocalMedia,
    ref: AtomicReference<Boolean?>,
    owner: CreateMomentActivityPublishCommunityClosure,
    val urls: MutableList<String>
) : FlowCollector<UploadImageMutation.FileUpload?> {
    override suspend fun emit(value: UploadImageMutation.FileUpload?) {
        value?.fileObjectId?.let {
            urls.add(it)
        }
    }
}
