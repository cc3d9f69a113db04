/*
 * Creates a new MutableLiveData holding no value yet on each call, so no two callers share one
 * instance.
 */
package com.taldavan.ui.fragment.community

import androidx.lifecycle.MutableLiveData
import com.taldavan.pojo.CommunityCommentBean

object CommentDetailViewModelCommentClosure2 : () -> MutableLiveData<CommunityCommentBean> {
    override fun invoke(): MutableLiveData<CommunityCommentBean> {
        return MutableLiveData()
    }
}
