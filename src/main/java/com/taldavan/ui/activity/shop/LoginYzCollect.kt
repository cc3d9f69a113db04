/*
 * Runs the login-or-register mutation as a flow inside a coroutine. Errors raised while producing
 * the flow go to RequestExtXtCollectClosure4 through catch. Emitted values go to an AuthEmitter
 * built from the activity that the inner closure holds.
 */
package com.taldavan.ui.activity.shop

import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import app.graphql.LoginOrRigsterYZMutation
import app.log.core.util.Logger
import com.taldavan.ext.mutationFlow

class LoginYzCollect(private val inner: LoginYzInner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = mutationFlow(LoginOrRigsterYZMutation())
        try {
            // catch only sees errors from upstream of it, so an exception thrown inside
            // AuthEmitter skips that handler and reaches the try block around it instead.
            flow.catch(RequestExtXtCollectClosure4()).collect(AuthEmitter(inner.block.activity))
        } catch (e: Exception) {
            // Errors from collecting are only logged, never rethrown
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
