/*
 * Fetches pages of communities for userId and publishes every result through resultData. Calls
 * without a page use nextPage, which advances only after a successful request. userId must be
 * assigned before the first fetch.
 */
package com.taldavan.ui.fragment.profile.community

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.HttpRequestManager
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.launch
import com.taldavan.ext.safeRequest

class CommunityListViewModel(app: Application) : BaseViewModel(app) {

    private var nextPage = 1

    lateinit var userId: String

    val resultData by lazy { MutableLiveData<ResultWrapper<List<CommunityDataBean>>>() }

    fun fetchCommunities(
        page: Int? = null
    ) = viewModelScope.launch {
        // A null page uses nextPage, and values below 1 become 1. For example, fetchCommunities(0)
        // requests page 1 and fetchCommunities(3) requests page 3.
        val requestPage = if (page == null) {
            nextPage
        } else if (page < 1) {
            1
        } else {
            page
        }

        val result = safeRequest {
            HttpRequestManager.instance.apiService.getCommunities(
                hashMapOf<String, Any>("page_size" to 15, "page_index" to requestPage, "user" to userId)
            )
        }.onSuccess {
            // After page 2 succeeds, nextPage becomes 3. A failure leaves it unchanged.
            nextPage = requestPage + 1
        }

        // Both successes and errors are posted here. viewModelScope runs on the main thread, so
        // setting value directly is allowed.
        resultData.value = result
    }

}
