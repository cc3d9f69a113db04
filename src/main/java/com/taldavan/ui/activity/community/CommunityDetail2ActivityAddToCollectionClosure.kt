/*
 * Adds the activity's current community item to the collection through an API flow, flipping its
 * collected flag in the view model before the request and restoring it with an error snackbar on
 * failure. When the view model holds no item, the request is not made.
 */
package com.taldavan.ui.activity.community

import app.network.HttpRequestManager
import com.taldavan.R
import com.blankj.utilcode.util.LogUtils
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith
import com.taldavan.ext.requestFlow

class CommunityDetail2ActivityAddToCollectionClosure(
    val activity: CommunityDetail2Activity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The same bean object is changed in place and then set again, so the view model's value
        // stays that one instance.
        activity.viewModel.communityData.value?.let { bean ->
            // Mark as collected right away, rolled back when the request fails
            activity.viewModel.communityData.value = bean.apply { isCollected = true }
            requestFlow {
                HttpRequestManager.getInstance().apiService.addCollection(bean.toCollectionsRequest())
            }.onEach {
                Objects.requireNonNull(activity.viewModel)
            }.catch {
                LogUtils.e("addToCollection failed: $it")
                makeSnackbar(R.string.error_request_failed, activity.dataBinding.rootLayout)
                    .showWith { applyStyle(true) }
                activity.viewModel.communityData.value = bean.apply { isCollected = false }
            }.flowOn(Dispatchers.Main).collect()
        }
    }
}
