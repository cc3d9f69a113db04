/*
 * Suspend block that likes the loaded post optimistically. It sets the like flag and raises the
 * count in the view model, then sends the like request. On any error it shows a failure snackbar
 * and undoes both changes. With no loaded post it does nothing.
 */
package com.taldavan.ui.activity.community

import app.databinding.CommunityDetailBinding
import app.network.HttpRequestManager
import com.taldavan.R
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import java.util.Objects
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith
import com.taldavan.ext.requestFlow

class CommunityDetail2ActivityLikeClosure(
    val activity: CommunityDetail2Activity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bean = activity.viewModel.communityData.value
        if (bean != null) {
            // The same bean is changed in place and assigned back, so a count of 4 becomes 5
            // before the request is sent.
            activity.viewModel.communityData.value = bean.apply {
                isLike = true
                likeCount++
            }
            requestFlow {
                HttpRequestManager.getInstance().apiService.likeCommunity(bean.objectId)
            }.onEach { Objects.requireNonNull(activity.viewModel) }
                .catch {
                    LogUtils.e("like community failed: $it")
                    makeSnackbar(R.string.error_request_failed, (activity.dataBinding as CommunityDetailBinding).rootLayout)
                        .showWith {
                            // A null anchor puts the snackbar in its default position.
                            anchorView = null
                        }
                    // 恢复
                    activity.viewModel.communityData.value = bean.apply {
                        isLike = false
                        likeCount--
                    }
                }
                .flowOn(Dispatchers.Main)
                .collect()
        }
    }
}
