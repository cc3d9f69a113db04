package com.taldavan.ui.fragment.profile.relationship

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.BaseViewModel

class FollowViewModel(application: Application) : BaseViewModel(application) {
    val resultData by lazy { MutableLiveData<ResultWrapper<List<UserInfo>>>() }

    /**
     * Next page to request, starting at 1. It is advanced only after a successful follower fetch.
     */
    var page: Int = 1
}
