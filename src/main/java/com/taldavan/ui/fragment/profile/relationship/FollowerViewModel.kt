/*
 * Loads followers for a user one page of 15 at a time and publishes every outcome, success or
 * failure, to resultData. nextPage lets a caller pass null to continue paging.
 */
package com.taldavan.ui.fragment.profile.relationship

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.HttpRequestManager
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.launch
import com.taldavan.ext.safeRequest

class FollowerViewModel(application: Application) : BaseViewModel(application) {

    var nextPage: Int = 1
    val resultData: MutableLiveData<ResultWrapper<List<UserInfo>>> by lazy { MutableLiveData<ResultWrapper<List<UserInfo>>>() }


    /**
     * 查看粉丝列表
     * @param page      下一页的索引，为空时使用已记录的下一页
     * @param userId    用户ID
     **/
    fun fetchFollowers(page: Int? = null, userId: String) {
        viewModelScope.launch {
            // For example, null with nextPage 3 requests page 3, a page of 0 or below becomes 1,
            // and page 5 is used as given.
            val requestPage = when {
                page == null -> this@FollowerViewModel.nextPage
                page < 1 -> 1
                else -> page
            }
            // 每页15条
            val result = safeRequest {
                HttpRequestManager.getInstance().apiService.getFollowers(userId, requestPage, 15)
            }
            result.onSuccess {
                // nextPage advances only in the onSuccess block, so a failed load-more requests
                // the same page again.
                this@FollowerViewModel.nextPage = requestPage + 1
            }
            resultData.value = result
        }
    }
}
