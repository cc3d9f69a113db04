/*
 * Serves as a flow catch handler for a failed image upload: it logs the throwable and shows a
 * retry snackbar on the activity's root layout, styled through ShowErrorSnackbar.
 */
package com.taldavan.ui.activity.community

import app.aliyun.AliyunVideoService
import app.graphql.UploadImageMutation
import app.log.core.util.Logger
import com.taldavan.R
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith

class CreateMomentActivityPushVideoCommunityInvokeSuspendInlinedLetLambda1x1(
    val task: CreateMomentActivityPushVideoCommunityClosure,
    val aliService: AliyunVideoService,
    val isBeginAliyunUpload: AtomicReference<Boolean?>,
) : suspend (FlowCollector<UploadImageMutation.FileUpload?>, Throwable) -> Unit {
    /**
     * Nothing is emitted to the collector, so the flow completes without a value after the error.
     */
    override suspend fun invoke(collector: FlowCollector<UploadImageMutation.FileUpload?>, it: Throwable) {
        Logger.error("upload image failed: $it")
        makeSnackbar(R.string.error_failed_and_retry, task.activity.dataBinding.rootLayout)
            .showWith(ShowErrorSnackbar)
    }
}
