/*
 * Launch body that adds the user being viewed to the blacklist and reports the result in a
 * snackbar: style true on failure, false on success.
 */
package com.taldavan.ui.activity.profile

import app.network.HttpRequestManager
import com.taldavan.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.requestFlow
import com.taldavan.ext.showWith
import com.taldavan.ext.xtCollect

/**
 * 把正在查看的用户加入黑名单
 */
class UserActivityBlockUserClosure(
    private val activity: UserActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userId = activity.viewModel.userId
        requestFlow {
            HttpRequestManager.instance.apiService.addToBlacklist(userId)
        }.catch {
            // catch emits nothing, so after a failure the success snackbar below is never shown.
            makeSnackbar(R.string.error_request_failed, activity.dataBinding.rootLayout)
                .showWith { applyStyle(true) }
        }.xtCollect {
            makeSnackbar(R.string.succeed, activity.dataBinding.rootLayout)
                .showWith { applyStyle(false) }
        }
    }
}
