/*
 * Toggles the like state of the activity's currently selected comment on click, launching in the
 * activity's lifecycle scope and acting only through invokeActionWithAuthInfo.
 */
package com.taldavan.ui.activity.community

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class FleaMarketReplyCommunityListActivityInitViewClosure2(private val activity: FleaMarketReplyCommunityListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.lifecycleScope.launch {
            activity.invokeActionWithAuthInfo {
                activity.viewModel.selectedComment.value?.let {
                    if (it.isLike) {
                        // A position of -1 makes the like routine refresh selectedComment instead
                        // of an adapter row.
                        FleaMarketReplyCommunityListActivity.unlikeComment(activity, it, -1)
                    } else {
                        FleaMarketReplyCommunityListActivity.likeComment(activity, it, -1)
                    }
                }
            }
        }
    }
}
