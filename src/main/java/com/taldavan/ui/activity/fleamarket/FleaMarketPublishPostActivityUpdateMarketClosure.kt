/*
 * Edits an already published flea market post in two stages: it uploads the images chosen in the
 * activity's image adapter, then sends an update mutation built from the form fields and view
 * model state. The upload flow is collected to completion before any field is read, and its
 * results land in a local list that decides whether the update goes ahead. Every early exit after
 * loading starts dismisses the loading indicator. On success the activity finishes with its exit
 * transition.
 */
package com.taldavan.ui.activity.fleamarket

import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.xtCollect
import app.graphql.UpdateFleaMarketPostMutation
import com.taldavan.network.requestBody.FleaMarketPostRequest
import com.apollographql.apollo.api.Input
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith
import com.taldavan.ext.mutationFlow
import app.log.core.util.Logger

/**
 * Updates an already published flea market post: uploads the selected images first,
 * then sends the edited post.
 */
class FleaMarketPublishPostActivityUpdateMarketClosure(
    private val activity: FleaMarketPublishPostActivity,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs as a suspend function over the given scope and returns early on missing id, failed or
     * partial upload, or a bad price.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val objectId = activity.viewModel.mPublishedPost?.objectId
        // A null or blank object id stops here, before loading is shown; the toast call is wrapped
        // so a failure to show it cannot throw out of the coroutine.
        if (objectId.isNullOrBlank()) {
            try {
                ToastUtils.showShort("更新失败，数据异常")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        activity.showLoading()
        // Handed to the onEach step and read only after collect() returns.
        val images = mutableListOf<String>()
        val selectedImages = activity.imageAdapter.selectedImages
        // collect() suspends until the upload flow ends; catch swallows any upload error, so
        // execution always reaches the size check below.
        activity.viewModel.uploadImages(selectedImages)
            .catch { cause: Throwable ->
                Logger.e("uploadImages failed: $cause")
                activity.dismissLoading()
                makeSnackbar("上传图片失败", activity.dataBinding.rootLayout)
                    .showWith(FleaMarketPublishPostActivityUpdateMarketClosure1x1x1)
            }
            .onEach(FleaMarketPublishPostActivityUpdateMarketClosure1x2(images))
            .flowOn(Dispatchers.Main)
            .collect()

        // Only go on when every selected image has been uploaded.
        if (images.size != selectedImages.size || images.size <= 0) {
            // For example, three selected images with two collected stops here; with no images
            // selected, both sizes are 0 and it also stops.
            activity.dismissLoading()
            return
        }

        val description = activity.dataBinding.descriptionEdit?.text.toString()
        // An empty or non-integer price stops the update.
        val price = activity.dataBinding.priceEdit.text.toString().toLongOrNull() ?: run {
            activity.dismissLoading()
            makeSnackbar("价格无效", activity.dataBinding.rootLayout)
                .showWith(FleaMarketPublishPostActivityUpdateMarketClosure1x3x1)
            return
        }
        // True only when the label text equals this exact string.
        val isPostFree = activity.dataBinding.sendType.text.equals("包邮")
        val labels = activity.viewModel.pendingTags
        val tagId = activity.viewModel.tagSelected.value.toString()
        // A null or non-integer selection falls back to 1.
        val wearAndTear = activity.viewModel.fleaMarkSelected.value?.toIntOrNull() ?: 1
        val request = FleaMarketPostRequest(
            "",
            description,
            price,
            "",
            isPostFree = isPostFree,
            images = images,
            tagId = tagId,
            isSoldOut = false,
            isNew = activity.viewModel.mPublishedPost?.isNew ?: false,
            wearAndTear = wearAndTear,
        )
        val updateFleaMarketPostMutation = UpdateFleaMarketPostMutation(
            objectId = objectId,
            contact = Input.fromNullable(request.contact),
            description = Input.fromNullable(request.description),
            images = Input.fromNullable(request.images),
            isPostFree = Input.fromNullable(request.isPostFree),
            price = Input.fromNullable(request.price.toDouble()),
            region = Input.fromNullable(request.region),
            title = Input.fromNullable(request.title),
            tagId = Input.fromNullable(request.tagId),
            wearAndTear = Input.fromNullable(request.wearAndTear),
        )
        mutationFlow(updateFleaMarketPostMutation)
            .catch { cause: Throwable ->
                activity.dismissLoading()
                Logger.e("publish Flea Market post failed: $cause")
                // The error text in the snackbar includes the throwable itself.
                makeSnackbar("更新失败： " + cause, activity.dataBinding.rootLayout)
                    .showWith(FleaMarketPublishPostActivityUpdateMarketClosure1x3x1)
            }
            .xtCollect { data ->
                try {
                    ToastUtils.showShort("更新成功")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.dismissLoading()
                // Finishing happens only after a successful result, so the form stays open on
                // failure.
                activity.supportFinishAfterTransition()
            }
    }
}
