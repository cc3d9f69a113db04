/*
 * Requests private messages over HTTP with a limit of 5, but only while the view model's loggedIn
 * value is true, and forwards each list through PrivateMessagesCollector to the caller's
 * collector. Errors from the request flow go to RequestExtXtCollectClosure4 first, and anything
 * still thrown during collection is logged and not rethrown.
 */
package com.taldavan.ui.activity

import app.log.core.util.Logger
import app.network.HttpRequestManager
import com.taldavan.pojo.UserMsg
import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.requestFlow

class MainViewModelUpdatePrivateMessagesClosure(private val model: MainViewModel) : suspend (FlowCollector<List<UserMsg>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<UserMsg>>) {
        // Null counts as logged out, as in the notification count closure.
        if (model.loggedIn.value != true) return
        val flow = requestFlow {
            HttpRequestManager.getInstance().apiService.getPrivateMessages(limit = 5.toString())
        }
        try { flow.catch(RequestExtXtCollectClosure4())
            .collect(PrivateMessagesCollector(collector)) } catch (e: Exception) {
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->"+e.message); print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
            } catch (e: Exception) { e.printStackTrace() }
        }
    }
}
