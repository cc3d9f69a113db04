/*
 * On click, after the auth check, toggles the like on the comment held in the view model. It likes
 * the comment if it is not yet liked, otherwise it unlikes it.
 */
package com.taldavan.ui.activity.community

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ReplyCommunityListActivityInitViewClosure2(
    val activity: ReplyCommunityListActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.lifecycleScope.launch {
            activity.invokeActionWithAuthInfo {
                val replyResponse = activity.viewModel.commentLiveData.value
                // Nothing happens if the view model has no comment loaded yet.
                replyResponse?.let { commentBean ->
                    if (!commentBean.isLike) {
                        activity.likeComment(commentBean, -1)
                    } else {
                        activity.unlikeComment(commentBean, -1)
                    }
                }
            }
        }
    }
}
