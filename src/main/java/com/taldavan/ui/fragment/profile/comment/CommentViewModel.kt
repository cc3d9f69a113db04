/*
 * Loads pages of community comments, 20 per request, and posts every outcome to commentsResult.
 * loadComments runs in viewModelScope inside AuthManager's runWithUserInfo and wraps the API call
 * in safeRequest. On success it stamps the user info onto each comment and advances pageIndex;
 * failures are posted unchanged.
 */
package com.taldavan.ui.fragment.profile.comment

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.network.HttpRequestManager
import com.taldavan.manager.AuthManager
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import com.taldavan.ext.safeRequest

class CommentViewModel(application: Application) : BaseViewModel(application) {

    val commentsResult by lazy { MutableLiveData<ResultWrapper<List<CommunityCommentBean>>>() }
    /**
     * Next page to fetch; it is only advanced on success, so a failed load retries the same page.
     */
    var pageIndex = 1

    fun loadComments(page: Int? = null) {
        viewModelScope.launch {
            AuthManager.instance.runWithUserInfo { val info = this
                // A null page continues from pageIndex; passing 1 on refresh restarts there, and
                // success then sets pageIndex to 2.
                val p = page ?: pageIndex
                val result = safeRequest { HttpRequestManager.instance.apiService.getCommunityComments(p, 20) }
                if (result is ResultWrapper.Success) {
                    pageIndex = p + 1
                    // 为每条评论填入当前用户信息
                    result.value.forEach { bean ->
                        bean.user = info
                    }
                    commentsResult.value = result
                } else {
                    commentsResult.value = result
                }
            }
        }
    }

}
