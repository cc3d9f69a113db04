package com.taldavan.ui.fragment.profile.relationship

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FollowViewModel(application: Application) : BaseViewModel(application) {
    val resultData by lazy { MutableLiveData<ResultWrapper<List<UserInfo>>>() }

    /**
     * Next page to request, starting at 1. It is advanced only after a successful follower fetch.
     */
    var page: Int = 1

    /** Loads a page of the users [userId] follows; a null [page] continues from [page]. */
    fun fetchFollows(page: Int? = null, userId: String) {
        viewModelScope.launch { FollowViewModelFetchFollowsClosure(this@FollowViewModel, page, userId)(this) }
    }
}
