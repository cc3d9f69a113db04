/*
 * Holds the state of a community post detail screen in LiveData: the post, comment pages, paging
 * info and an error flag. fetchCommunityData loads a post through requestFlow, drops null results
 * and stores the post in communityData. fetchHotComments and the comment-page closure read
 * communityData.value!!.objectId, so they throw until a post has been stored. The comment-page
 * closure writes pageInfo, currentPage, commentPageData and commentsLoaded.
 */
package com.taldavan.ui.activity.community

import android.app.Application
import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taldavan.manager.AuthManager
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.pojo.CommunityCommentTopPageBean
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.BaseViewModel
import app.graphql.CommunityAd2Query
import com.taldavan.ext.requestFlow
import com.taldavan.graphql.CommunityTopCommentsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

class CommunityDetailViewModel(app: Application) : BaseViewModel(app) {

    val currentUser: LiveData<UserInfo?> = AuthManager.instance.userInfo
    /** 详情对应的id */
    val communityIdData = MutableLiveData<String>()

    val communityData = MutableLiveData<CommunityDataBean>()

    val commentData by lazy { MutableLiveData<ResultWrapper<List<CommunityCommentBean>>>() }
    val commentTopPageData by lazy {
        MutableLiveData<ResultWrapper<CommunityCommentTopPageBean>>()
    }
    val commentPageData by lazy {
        MutableLiveData<List<CommunityCommentBean>>()
    }
    /** 分页信息 */
    val pageInfo by lazy(CommunityDetailViewModelPageInfoClosure2)


    /**
     * 评论加载出错时为 true
     */
    val commentsLoaded = MutableLiveData<Boolean>(false)

    var isRefreshing = false

    init {
        ObservableBoolean(false)
        Intent()
    }

    /**
     * Zero-based index of the next comment page. The page closure uses it when called with a null
     * page, and sets it to the loaded page plus one after each result, so 0 requests offset 0 and
     * then moves to 1.
     */
    var currentPage = 0

    /** 按[id]请求帖子详情, 请求到的详情存入[communityData] */
    fun fetchCommunityData(id: String): Flow<CommunityDataBean> =
        requestFlow(CommunityDetailViewModelFetchCommunityDataClosure(id))
            .filterNotNull()
            .onEach(CommunityDetailViewModelFetchCommunityDataClosure2(this))

    /** 当前帖子的热门评论 */
    fun fetchHotComments(): Flow<List<CommunityCommentBean>> =
        CommunityDetailViewModelFetchHotCommentsInlinedMapClosure(
            requestFlow(CommunityTopCommentsQuery(communityData.value!!.objectId)), this
        )

    /** 帖子[communityId]下的推荐广告 */
    fun fetchCommunityAd(communityId: String): Flow<CommunityAd2Query.Data?> =
        requestFlow(CommunityAd2Query(communityId))

    /** 帖子数据在原处被修改后, 让观察者重新显示 */
    fun onCommunityDataChanged() {
        // Setting the same object again makes LiveData notify its active observers once more, so
        // changes made inside the bean show up; this must run on the main thread.
        communityData.value = communityData.value
    }
}
