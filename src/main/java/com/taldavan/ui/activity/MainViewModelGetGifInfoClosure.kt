/*
 * Loads the popup ad and stores its first media item in the view model's gifInfo, which
 * setGifState later reads for the ad id. As a suspend function type taking a CoroutineScope, it
 * can be passed straight to a coroutine builder.
 */
package com.taldavan.ui.activity

import app.graphql.PopupAdQuery
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import com.taldavan.ext.toFlow

class MainViewModelGetGifInfoClosure(
    val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = PopupAdQuery().toFlow()
        try {
            request.catch(RequestExtXtCollectClosure4()).collect {
                // An ad with no medias, or an empty list, sets gifInfo to null.
                viewModel.gifInfo.value = it?.popupAd?.medias?.firstOrNull()
            }
        } catch (e: Exception) {
            // Errors are logged the same way as in setGifState.
            try {
                LogUtils.e("@AppError:\u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a---->" + e.message)
                print("@AppError: \u6700\u540e\u7684xtCollect\u5f02\u5e38\u62e6\u622a " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
