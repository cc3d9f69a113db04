/*
 * Publishes the article being edited in a PublishArticleActivity as a suspend function that takes
 * a coroutine scope but does not use it. It reads the title, content, selected channels and cover
 * from the activity's view model. It uploads the cover first, then calls createCommunity through
 * safeRequest and branches on the wrapped result. If the view model holds a draft with an
 * objectId, that id is sent as draftId, so the post is linked to that draft. On success it hands
 * the result back to the caller, clears the cached title and HTML in MMKV and closes the screen.
 * On a generic error it shows a toast and keeps the screen open.
 */
package com.taldavan.ui.activity.community

import android.app.Activity
import androidx.core.os.bundleOf
import app.network.HttpRequestManager
import app.base.ui.ext.utils.setResultAndFinish
import com.tencent.mmkv.MMKV
import com.taldavan.R
import com.taldavan.network.ResultWrapper
import com.taldavan.network.requestBody.CommunityRequest
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.makeToast
import com.taldavan.ext.safeRequest

/**
 * 发表文章, 成功后清除 MMKV 中的缓存
 * */
class PublishArticleActivityPublishArticleClosure(
    private val activity: PublishArticleActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            // Both null checks run before showLoading, so returning here leaves no dialog to
            // dismiss. The later force-unwraps of content and title rely on these checks.
            if (viewModel.contentData.value == null) return

            if (viewModel.titleData.value == null) return

            // 显示对话框
            showLoading()
            // 1. 上传图片
            val uploadCoverImageResult = uploadCoverImage()
            // After showLoading, every early exit must dismiss the dialog first. A failed cover
            // upload stops publishing here, and no request is sent.
            if (!uploadCoverImageResult) {
                dismissLoading()
                return
            }
            // channelPair.second is sent as coverImage, so no request is built while channelPair
            // is unset.
            if (viewModel.channelPair == null)
                return run {
                    dismissLoading()
                }
            // Both branches build the same request and differ only in draftId. It is the draft's
            // objectId when one exists, and an empty string when there is no draft or no id.
            val executeSuspend =
                viewModel.draftObject.value?.objectId?.let {
                    safeRequest {
                        HttpRequestManager.getInstance().apiService
                            .createCommunity(
                                body = CommunityRequest(
                                    content = viewModel.contentData.value!!, // [条件分支] 返回值不会为 null
                                    contentType = "HTML",
                                    coverImage = viewModel.channelPair!!.second,
                                    tags = viewModel.selectedChannelData.value?.keys?.toList() ?: mutableListOf(),
                                    title = viewModel.titleData.value!!,
                                    draftId = it
                                )
                            )
                    }
                } ?: safeRequest {
                    HttpRequestManager.getInstance().apiService
                        .createCommunity(
                            body = CommunityRequest(
                                content = viewModel.contentData.value!!, // [条件分支] 返回值不会为 null
                                contentType = "HTML",
                                coverImage = viewModel.channelPair!!.second,
                                tags = viewModel.selectedChannelData.value?.keys?.toList() ?: mutableListOf(),
                                title = viewModel.titleData.value!!,
                                draftId = ""
                            )
                        )
                }
            when (executeSuspend) {
                is ResultWrapper.GenericError -> {
                    // 弹出提示
                    this.makeToast(
                        executeSuspend.error.message
                            ?: getString(R.string.error_failed_and_retry)
                    ).show() // 弹出错误信息
                    // On error nothing is cleared and the activity is not finished, so the content
                    // and the MMKV caches stay as they were.
                    dismissLoading() // 取消展示对话框
                }

                is ResultWrapper.Success -> {
                    // 准备返回的数据
                    setResultAndFinish(
                        this,
                        Activity.RESULT_OK,
                        getString(R.string.publish_succeed),
                        bundleOf("article_publish_data" to executeSuspend.value)
                    )
                    // 保存成功后删除缓存
                    MMKV.defaultMMKV()
                        ?.putStringSet("MMKV_SAVE_PUBLISH_ARTICLE_TITLE", null)
                    // Putting a null set under each key clears the title and HTML cached there.
                    // This runs only after the server accepted the article.
                    MMKV.defaultMMKV()
                        ?.putStringSet("MMKV_SAVE_PUBLISH_ARTICLE_HTML", null)
                    dismissLoading() // 取消展示对话框
                    supportFinishAfterTransition() // 发表成功后关闭窗口
                }
            }
        }
    }
}
