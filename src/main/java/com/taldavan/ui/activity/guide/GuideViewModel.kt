/*
 * Wraps the community-category request, 15 items per page, in a flow that emits one PageResult per
 * response, pairing the requested page with the next page.
 */
package com.taldavan.ui.activity.guide

import app.model.PageResult
import app.network.HttpRequestManager
import com.taldavan.ext.xtCollect
import com.taldavan.pojo.CommunityCategoryList
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import android.app.Application
import com.taldavan.ext.requestFlow

class GuideViewModel(application: Application) : BaseViewModel(application) {

	fun getGuide(page: Int): Flow<PageResult<CommunityCategoryList>> = flow {
		// Pages below 1 are clamped to 1, so page 0 requests page 1 and reports nextPage 2.
		val requestPage = if (page < 1) 1 else page
		requestFlow {
			HttpRequestManager.instance.apiService.getCommunityCategories(requestPage, 15)
		}.xtCollect {
			emit(PageResult(requestPage, requestPage + 1, it))
		}
	}
}
