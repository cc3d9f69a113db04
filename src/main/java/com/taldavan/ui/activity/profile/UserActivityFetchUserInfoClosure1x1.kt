/*
 * Catch handler of the user info request. It logs the cause and emits nothing. It shows the
 * failure snackbar only when the closure's showAlert is set, so quiet refreshes fail without a
 * message.
 */
package com.taldavan.ui.activity.profile

import app.graphql.GetUserInfoByUserId2Query
import app.log.core.util.Logger
import com.taldavan.R
import kotlinx.coroutines.flow.FlowCollector
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith

/**
 * 用户信息请求失败: 记下错误, 需要提示时显示出错提示
 */
class UserActivityFetchUserInfoClosure1x1(
    private val closure: UserActivityFetchUserInfoClosure
) : suspend (FlowCollector<GetUserInfoByUserId2Query.Data?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GetUserInfoByUserId2Query.Data?>, cause: Throwable) {
        Logger.error("fetch user info failed: $cause")
        if (closure.showAlert) {
            makeSnackbar(R.string.error_request_failed, closure.activity.dataBinding.rootLayout)
                .showWith { applyStyle(true) }
        }
    }
}
