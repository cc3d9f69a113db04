/*
 * Handles a tap on the post's like button inside the auth wrapper. Based on the bean's current
 * isLike, it calls unlike or like on the activity and sets the like button to match.
 */
package com.taldavan.ui.activity.community

import app.databinding.CommunityDetailBinding
import kotlinx.coroutines.CoroutineScope

class CommunityDetail2ActivityClickLikeClosure(private val presenter: CommunityDetail2Activity.Presenter) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = presenter.activity
        activity.invokeActionWithAuthInfo {
            val d = activity.viewModel.communityData.value
            // isLike is only read here, never changed, and nothing happens when there is no post
            // data.
            d?.let { bean ->
                if (bean.isLike) {
                    activity.unlike()
                    (activity.dataBinding as CommunityDetailBinding).likeButton.updateLikeState(
                        liked = false
                    )
                } else {
                    activity.like()
                    (activity.dataBinding as CommunityDetailBinding).likeButton.updateLikeState(
                        liked = true, true
                    )
                }
            }
        }
    }

}
