/*
 * Wraps the Aliyun login flow so that collecting it runs the source through
 * AliyunLoginMappedCollector. It yields AuthInfo values or thrown AppErrors.
 */
package com.taldavan.ui.activity.login

import app.graphql.LoginByAliyunMutation
import com.taldavan.pojo.AuthInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelDoLoginByAliyunInlinedMapClosure(
    val source: Flow<LoginByAliyunMutation.Data?>,
) : Flow<AuthInfo> {
    override suspend fun collect(collector: FlowCollector<AuthInfo>) {
        source.collect(AliyunLoginMappedCollector(collector, this))
    }
}
