/*
 * Activity-result callback that clears the detail screen's shared pending comment once a result
 * arrives as a draft bean.
 */
package com.taldavan.ui.activity.community

import androidx.activity.result.ActivityResultCallback
import com.taldavan.pojo.DraftsBean

class CommentClearCallback<O> : ActivityResultCallback<O> {

    companion object {
        /**
         * A single shared instance, exposed as a static field so Java callers can reach it.
         */
        @JvmField
        val CALLBACK = CommentClearCallback<Any>()
    }

    override fun onActivityResult(result: O) {
        val bean = result as DraftsBean.DraftBean
        CommunityDetail2Activity.pendingComment = null
    }
}
