package com.taldavan.ui.fragment.fleamarket

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.graphql.FleaMarketCommentsQuery
import app.graphql.FleaMarketAdQuery
import com.taldavan.ext.queryFlow
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.pojo.FleaMarketResultBean
import com.taldavan.ui.BaseViewModel

/**
 * Holds one flea-market post's details and the pages of its comments loaded so far.
 */
class FleaMarketPostDetailViewModel(application: Application) : BaseViewModel(application) {

    val commentsResult: MutableLiveData<List<CommunityCommentBean>> by lazy { MutableLiveData<List<CommunityCommentBean>>() }

    val info: MutableLiveData<FleaMarketResultBean> by lazy { MutableLiveData<FleaMarketResultBean>() }

    // Number of comments already requested; used as the skip of the next page
    var commentOffset = 0
    /**
     * Set to true when the comments query fails.
     */
    var loading = MutableLiveData(false)
    /**
     * Page info from the last comments response; null when the response carried none.
     */
    var postDetail = MutableLiveData<FleaMarketCommentsQuery.PageInfo?>()

    /**
     * The ads shown under a post, asked for by the post's objectId.
     */
    fun ad(postId: String) = queryFlow(FleaMarketAdQuery(postId))
}
