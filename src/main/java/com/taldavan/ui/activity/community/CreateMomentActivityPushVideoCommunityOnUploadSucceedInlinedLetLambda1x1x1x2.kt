/*
 * Fallback catch handler for a Boolean flow that prints and logs the throwable and swallows it.
 * The flow then completes without emitting, and printStackTrace runs only if logging throws.
 */
package com.taldavan.ui.activity.community

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class CreateMomentActivityPushVideoCommunityOnUploadSucceedInlinedLetLambda1x1x1x2 :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, it: Throwable) {
        System.out.print("@AppError: 默认的xtCollect异常拦截 $it")
        try {
            LogUtils.e("@AppError:默认的xtCollect异常拦截---->${it.message}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
