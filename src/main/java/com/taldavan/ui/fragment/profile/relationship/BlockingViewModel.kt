/*
 * Holds the block list result: each fetch runs in viewModelScope and publishes the wrapped
 * response to resultData.
 */
package com.taldavan.ui.fragment.profile.relationship

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.HttpRequestManager
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.BlockUserBean
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.launch
import com.taldavan.ext.safeRequest

class BlockingViewModel(app: Application) : BaseViewModel(app) {
    val resultData by lazy { MutableLiveData<ResultWrapper<List<BlockUserBean>>>() }

    fun fetchBlockingList() {
        viewModelScope.launch {
            val wrapper = safeRequest { HttpRequestManager.getInstance().apiService.getBlacklist() }
            // Failures are published too, so observers must handle every ResultWrapper case; each
            // call replaces the previous value.
            resultData.value = wrapper
        }
    }
}
