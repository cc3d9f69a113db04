/*
 * Runs the flea-market post publish as a suspend function on the activity it holds. It shows a
 * loading indicator and uploads the adapter's selected images through the view model, collecting
 * each returned reference. It then builds a FleaMarketPostRequest from the form fields and
 * publishes it, finishing the activity on success. Every exit path dismisses the loading
 * indicator, and failures show a snackbar.
 */
package com.taldavan.ui.activity.fleamarket

import com.taldavan.ext.xtCollect
import com.taldavan.network.requestBody.FleaMarketPostRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.setCloseable
import com.taldavan.ext.showSnackbar
import app.log.core.util.Logger

class FleaMarketPublishPostActivityPublishClosure(
    private val activity: FleaMarketPublishPostActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading()

        // The upload flow's onEach fills this list, and its size is checked against the selection
        // count afterwards.
        val imageReferences = mutableListOf<String>()
        val images = activity.imageAdapter.selectedImages

        // catch logs the error, hides loading and shows the snackbar, then lets the flow complete
        // without rethrowing. Execution then continues to the size check below, which stops the
        // publish.
        activity.viewModel.uploadImages(images)
            .catch { error ->
                Logger.error("uploadImages failed: $error")

                activity.dismissLoading()

                showSnackbar(
                    makeSnackbar("上传图片失败", activity.dataBinding.rootLayout),
                    FleaMarketPublishPostActivityPublishClosure1x1x1
                )
            }
            .onEach { imageReference -> imageReferences.add(imageReference!!) }
            .flowOn(Dispatchers.Main)
            .collect()

        // Every selected image must have been uploaded before the post is sent
        if (imageReferences.size != images.size || imageReferences.size <= 0) {
            // This also stops an empty selection (0 == 0, but the size is not above 0) or a
            // partial upload, such as 3 selected and 2 references collected.
            activity.dismissLoading()
            return
        }

        val description = activity.dataBinding.descriptionEdit?.text.toString()
        // An empty or non-numeric price field (or a null view, which gives the string "null")
        // stops the publish.
        val price = activity.dataBinding.priceEdit?.text.toString().toLongOrNull() ?: run {
            activity.dismissLoading()
            showSnackbar(makeSnackbar("价格无效", activity.dataBinding.rootLayout)) { setCloseable(true) }
            return
        }

        val sendTypeTv = activity.dataBinding.sendType
        // Free shipping holds only when the label text equals that exact literal.
        val isPostFree = sendTypeTv.text == "包邮"
        val labels = activity.viewModel.pendingTags
        val itemType = activity.viewModel.tagSelected.value.toString()
        // This falls back to 1 when there is no selection or it is not an integer; for example,
        // "abc" gives 1.
        val selectedType = activity.viewModel.fleaMarkSelected.value?.toIntOrNull() ?: 1
        val request = FleaMarketPostRequest(
            title = "",
            contact = "",
            description = description,
            price = price,
            region = mutableListOf(),
            isPostFree = isPostFree,
            images = imageReferences,
            tagId = itemType,
            isNew = false,
            wearAndTear = selectedType
        )

        // On success, the collect block hides loading and closes the screen. On an error, the
        // catch shows the error text in a closeable snackbar.
        activity.viewModel.publish(request)
            .catch { error ->
                activity.dismissLoading()

                Logger.error("publish Flea Market post failed: $error")

                val errorMessage = "发布失败： $error"

                showSnackbar(makeSnackbar(errorMessage, activity.dataBinding.rootLayout)) { setCloseable(true) }
            }
            .xtCollect {
                activity.dismissLoading()
                activity.supportFinishAfterTransition()
            }
    }
}
