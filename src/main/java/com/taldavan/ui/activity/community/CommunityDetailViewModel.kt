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

class CommunityDetailViewModel(app: Application) : BaseViewModel(app) {

    val currentUser: LiveData<UserInfo?> = AuthManager.instance.userInfo
    /** 详情对应的id */
    val communityIdData = MutableLiveData<String>()

    val communityData = MutableLiveData<CommunityDataBean>()

    /**
     * Created on first access, so observers and writers share the same instance.
     */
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

    /**
     * Plain field, not LiveData, so changes here notify no observer.
     */
    var isRefreshing = false

    init {
        ObservableBoolean(false)
        Intent()
    }

    /**
     * Index of the next page to fetch; a successful fetch sets it to the fetched page plus one.
     */
    var currentPage = 0
}
