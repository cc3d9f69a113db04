/*
 * Loads collections 15 per page through safeRequest and posts every result, success or failure, to
 * resultData. nextPage advances only after a Success, so calling fetchCollections(null) after a
 * failed load requests the same page again.
 */
package com.taldavan.ui.fragment.profile.collection

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.network.HttpRequestManager
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.CollectionBean
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import com.taldavan.ext.safeRequest

class CollectionViewModel(app: Application) : BaseViewModel(app) {

    /**
     * 当前使用者的Id
     */
    lateinit var currentUserId: String

    /**
     * 下一页的页码
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var nextPage: Int = 1

    /**
     * 回调
     */
    val resultData: MutableLiveData<ResultWrapper<List<CollectionBean>>> by lazy {
        MutableLiveData<ResultWrapper<List<CollectionBean>>>()
    }

    /**
     * 获取数据列表
     * @param page page
     */
    fun fetchCollections(page: Int?) {
        viewModelScope.launch {
            val newPage = page ?: nextPage
            // Explicit pages below 1 are clamped to 1. For example, fetchCollections(0) loads page
            // 1 and, on success, sets nextPage to 2.
            val targetPage = if (page != null && newPage < 1) 1 else newPage
            val newResultData = safeRequest {
                HttpRequestManager.getInstance()
                    .apiService.getCollections(targetPage, 15)
            }
            if (newResultData is ResultWrapper.Success) {
                nextPage = targetPage + 1
            }
            resultData.value = newResultData
        }
    }
}
