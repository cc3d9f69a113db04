/*
 * Runs the merge mutation for id as a flow and collects it with a collector that reaches the
 * dialog through clickHandler, with three layers of error handling.
 */
package com.taldavan.ui.activity.login

import kotlinx.coroutines.flow.catch
import app.log.core.util.Logger
import app.graphql.MergeUserMutation
import app.login.UserMergeDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.toFlow

class UserMergeDialogClickConfirmInlinedLetLambda1(val id: String, val clickHandler: UserMergeDialog.ClickHandler) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This catch absorbs errors from the request itself, so the second catch only sees
        // exceptions thrown by MergeErrorHandler.
        val flow = MergeUserMutation(id).toFlow().catch(MergeErrorHandler())
        // Exceptions from MergeResultCollector.emit are downstream of both catch operators, so
        // they skip them and land in this try.
        try {
            flow.catch(DefaultErrorHandler())
                .collect(MergeResultCollector(this))
        } catch (e: Exception) {
            // Last-resort handling for errors escaping the flow's own handlers
            try {
                Logger.e("@AppError:默认的xtCollect异常拦截---->${e.message}")
                print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
