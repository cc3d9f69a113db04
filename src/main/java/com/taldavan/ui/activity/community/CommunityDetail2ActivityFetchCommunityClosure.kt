/*
 * Coroutine body that loads the post whose id is in communityIdData, passing an empty string when
 * none is set, and collects the resulting flow. Errors are logged and shown in one of two ways
 * chosen by blocked. A successful item is only logged here.
 */
package com.taldavan.ui.activity.community

import app.log.core.util.Logger
import com.taldavan.R
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar
import com.taldavan.ext.showWith

class CommunityDetail2ActivityFetchCommunityClosure(
    val activity: CommunityDetail2Activity,
    val blocked: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.fetchCommunityData(activity.viewModel.communityIdData.value ?: "")
            .catch { throwable ->
                Logger.error("fetchCommunity failed: $throwable")
                // With blocked, the retry calls fetchCommunity with the same flag, so a failed
                // retry shows the stack error again. Otherwise a styled snackbar appears and
                // nothing is retried.
                if (blocked) {
                    // show the error on the stack with a retry action
                    activity.dataBinding.imageStack.showError(
                        text = throwable.message ?: activity.getString(R.string.request_failed),
                        action = {
                            activity.fetchCommunity(blocked)
                        })
                } else {
                    makeSnackbar(activity.getString(R.string.request_failed), activity.dataBinding.rootLayout)
                        .showWith {
                            applyStyle(true)
                        }
                }
            }.xtCollect {
                Logger.info("fetch communityDetail done: ${it.objectId}")
            }
    }
}
