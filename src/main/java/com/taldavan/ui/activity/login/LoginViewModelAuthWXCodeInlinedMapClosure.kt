/*
 * Wraps the WeChat login flow so that collecting it runs the source through
 * AuthWXCodeMappedCollector. It yields AuthInfo values or that collector's errors.
 */
package com.taldavan.ui.activity.login

import app.graphql.LoginByWechatMutation
import com.taldavan.pojo.AuthInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelAuthWXCodeInlinedMapClosure(
    private val source: Flow<LoginByWechatMutation.Data?>,
) : Flow<AuthInfo> {
    override suspend fun collect(collector: FlowCollector<AuthInfo>) {
        source.collect(AuthWXCodeMappedCollector(collector, this))
    }
}
