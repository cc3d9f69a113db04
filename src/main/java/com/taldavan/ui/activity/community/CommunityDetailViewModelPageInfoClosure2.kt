/*
 * Singleton function object; each invocation yields a new PageInfo LiveData holder.
 */
package com.taldavan.ui.activity.community

import androidx.lifecycle.MutableLiveData
import app.comment.graphql.PageInfo

/**
 * 创建保存分页信息的 MutableLiveData
 */
object CommunityDetailViewModelPageInfoClosure2 : () -> MutableLiveData<PageInfo> {
    override fun invoke(): MutableLiveData<PageInfo> {
        // No initial value is set, so observers see nothing until a page result is posted.
        return MutableLiveData()
    }
}
