/*
 * Publishes a moment with one uploaded video. It sends the editor text, an empty image list, the
 * refers and the video URL. On failure it shows an error toast at the top. On each result it
 * dismisses loading, shows a success snackbar and closes the activity.
 */
package com.taldavan.ui.activity.community

import com.taldavan.network.requestBody.CommunityRequest
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.R
import com.taldavan.ext.xtCollect
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.showToast
import com.taldavan.ext.errorMessage
import com.taldavan.ext.makeSnackbar

class CreateMomentActivitySendInlinedLetLambda1(
    val videos: String,
    val activity: CreateMomentActivity,
    val refers: List<CommunityRequest.Refer>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.doRequest(
            activity.dataBinding.editor.text.toString(),
            arrayListOf<String>(),
            refers,
            videos = mutableListOf(videos)
        ).catch {
            it.errorMessage("发布失败").showToast(
                type = ShowToast.Type.ERROR,
                gravity = ShowToast.Gravity.TOP
            )
        }.xtCollect {
            activity.dismissLoading()
            makeSnackbar(activity.getString(R.string.publish_succeed), activity.findViewById(android.R.id.content), -1).show()
            // Finishing through supportFinishAfterTransition lets any shared-element exit
            // transition play.
            activity.supportFinishAfterTransition()
        }
    }
}
