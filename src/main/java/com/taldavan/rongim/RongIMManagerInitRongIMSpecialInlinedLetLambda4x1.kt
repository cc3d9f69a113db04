/*
 * Fetches one user's profile through the GetUserByIdQuery flow for objectId and passes each result
 * to UserInfoCacheCollector, which refreshes RongIM's user info cache.
 */
package com.taldavan.rongim

import app.log.core.util.Logger
import app.graphql.GetUserByIdQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.queryFlow

class RongIMManagerInitRongIMSpecialInlinedLetLambda4x1(
    private val objectId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = queryFlow(GetUserByIdQuery(objectId))
        try {
            // Errors raised upstream in the flow are only printed and logged. The outer try logs
            // any Exception that escapes, including one from the collector, so no Exception
            // reaches the launching scope.
            flow.catch {
                print("@AppError: 默认的xtCollect异常拦截 " + it.message)
                try {
                    Logger.e("@AppError:默认的xtCollect异常拦截---->" + it.message)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
                .collect(UserInfoCacheCollector())
        } catch (e: Exception) {
            try {
                Logger.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
