/*
 * Handles two click actions of the moment editor, chosen by kind: kind 0 asks the bound click
 * handler to confirm exit, and kind 1 publishes the post. Publishing first turns the editor's
 * mentioned users into Refer entries, then checks that the view model is ready. If an upload media
 * is set, a cached result for its path is posted from the view model scope, or else the video is
 * uploaded and posted from the activity's lifecycle scope. If none is set, the grid's images and
 * the editor text are published.
 */
package com.taldavan.ui.activity.community

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.CreateMomentBinding
import com.taldavan.ext.mediaPath
import com.google.android.material.snackbar.Snackbar
import com.taldavan.network.requestBody.CommunityRequest
import kotlinx.coroutines.launch

class SendClickListener(
    val kind: Int,
    val owner: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The safe call skips the exit prompt when no click handler is bound.
            0 -> ((owner as CreateMomentActivity).dataBinding as CreateMomentBinding).clickHandler?.confirmExit()

            1 -> {
                val activity = owner as CreateMomentActivity
                val refs =
                    (activity.dataBinding as CreateMomentBinding).editor.getRealUserList()
                        .map {
                            CommunityRequest.Refer(
                                it.user_name, it.user_id
                            )
                        }
                if (activity.viewModel.ready) {
                    val media = activity.viewModel.uploadMedias.value
                    if (media != null) {
                        // A non-empty cached value for the media path selects the cached-result
                        // block instead of the upload block.
                        val video = activity.viewModel.uploadMediaCache[media.mediaPath()]
                        if (!video.isNullOrEmpty()) {
                            activity.viewModel.viewModelScope.launch(
                                block = CreateMomentActivitySendInlinedLetLambda1(video, activity, refs)
                            )
                        } else {

                            activity.lifecycleScope.launch(
                                block = CreateMomentActivityPushVideoCommunityClosure(
                                    activity,
                                    media,
                                    (activity.dataBinding as CreateMomentBinding).editor.text.toString(),
                                    refs
                                )
                            )
                        }
                    } else {
                        activity.lifecycleScope.launch(
                            block = CreateMomentActivityPublishCommunityClosure(
                                activity,
                                activity.mAdapter.getMediaList(),
                                (activity.dataBinding as CreateMomentBinding).editor.text.toString(),
                                refs
                            )
                        )
                    }

                } else {
                    // Duration -1 is Snackbar.LENGTH_SHORT, and the message asks the user to read
                    // the posting rules first.
                    Snackbar.make(activity.dataBindingRoot, "发帖前请详细阅读青橙发帖规范！", -1).show()
                }
            }

            else -> throw NullPointerException()
        }
    }
}
