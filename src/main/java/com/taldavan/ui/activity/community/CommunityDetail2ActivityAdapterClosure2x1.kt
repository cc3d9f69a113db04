/*
 * Opens the comment sheet for a given comment in a coroutine that belongs to the activity.
 */
package com.taldavan.ui.activity.community

import androidx.lifecycle.lifecycleScope
import com.taldavan.pojo.CommunityCommentBean
import kotlinx.coroutines.launch

class CommunityDetail2ActivityAdapterClosure2x1(
        private val activity: CommunityDetail2Activity
) : (CommunityCommentBean) -> Unit {

    override fun invoke(it: CommunityCommentBean) {
        // lifecycleScope cancels this work once the activity is destroyed.
        activity.lifecycleScope.launch {
            activity.showCommentSheet(it)
        }
    }

}
