/*
 * Saves the article being edited as a draft on the server, as a suspend function that takes a
 * scope but does not use it. It follows the same steps as publishing: content and title must be
 * non-null, the cover image is uploaded, and channelPair must be set before any request is sent.
 * If the view model already holds a draft objectId, that draft is updated, and otherwise a new
 * draft is saved. Both calls go through safeRequest. Unlike publishing, the screen stays open:
 * success shows a snackbar, failure shows a toast.
 */
package com.taldavan.ui.activity.community

import app.network.HttpRequestManager
import com.google.android.material.snackbar.Snackbar
import com.taldavan.R
import com.taldavan.network.ResultWrapper
import com.taldavan.network.requestBody.DraftRequest
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.makeToast
import com.taldavan.ext.safeRequest
import app.log.core.util.Logger

/**
 * 保存文章
 * */
class PublishArticleActivitySaveToDraftClosure(
    private val activity: PublishArticleActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            // This runs before the null checks, so calls that return early still leave a log line
            // with both values.
            Logger.debug("saveToDraft ${viewModel.contentData.value}, ${viewModel.titleData.value}")
            // 当内容为空时, 直接退出
            if (viewModel.contentData.value == null) return

            // 当标题为空时, 直接退出
            if (viewModel.titleData.value == null) return

            // From here on, every exit calls dismissLoading: the two early returns below do, and
            // so does the final line.
            showLoading()
            // 1. 上传图片
            val uploadCoverImageResult = uploadCoverImage()
            if (!uploadCoverImageResult) {
                dismissLoading()
                return
            }
            if (viewModel.channelPair == null)
                return run {
                    dismissLoading()
                }
            // 2. 保存数据
            val executeSuspend =
                safeRequest {
                    HttpRequestManager.getInstance().apiService
                        .run {
                            // 2. 判断执行草稿的保存或是更新
                            (viewModel.draftObject.value?.objectId?.let {
                                updateDraft(
                                    it, // [条件分支] 返回值不会为 null
                                    DraftRequest(
                                        content = viewModel.contentData.value!!, // [条件分支] 返回值不会为 null
                                        coverImage = viewModel.channelPair!!.second,
                                        tags = viewModel.selectedChannelData.value?.keys?.toMutableList() ?: mutableListOf(),
                                        title = viewModel.titleData.value!!,
                                        contentType = "HTML"
                                    )
                                )
                            }
                                ?: saveDraft(
                                    DraftRequest(
                                        content = viewModel.contentData.value!!, // [条件分支] 返回值不会为 null
                                        coverImage = viewModel.channelPair!!.second,
                                        tags = viewModel.selectedChannelData.value?.keys?.toMutableList() ?: mutableListOf(),
                                        title = viewModel.titleData.value!!,
                                        contentType = "HTML"
                                    )
                                ))
                        }
                }
            // Neither branch finishes the activity or clears any cache; the branches differ only
            // in the message shown.
            when (executeSuspend) {
                is ResultWrapper.Success -> {
                    // 3. 请求成功
                    Snackbar.make(
                        dataBindingRoot,
                        R.string.article_save_to_draft_successful,
                        Snackbar.LENGTH_SHORT
                    )
                        .show()
                }

                is ResultWrapper.GenericError -> {
                    // 4. 保存失败
                    this.makeToast(
                        executeSuspend.error.message
                            ?: getString(R.string.error_failed_and_retry)
                    )
                        .show()
                }
            }
            // This runs after either outcome, so the dialog closes whether the save succeeded or
            // failed.
            dismissLoading() // 取消展示对话框
        }
    }
}
