/*
 * Finishes a login through doLoginByAliyun with the given token. For each emitted result it quits
 * the page shown by mAlicomAuthHelper and finishes the activities tagged LOGIN_FLAG.
 */
package com.taldavan.ui.activity.login

import app.log.core.util.Logger
import app.common.ActivityStack
import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class LoginActivityLoginByAliyunClosure(private val activity: LoginActivity, private val token: String) :
    suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        val flow = activity.viewModel.doLoginByAliyun(token).flowOn(Dispatchers.Main)
        try {
            flow.catch(RequestExtXtCollectClosure4()).collect {
                val auth = activity.mAlicomAuthHelper
                auth.quitLoginPage()
                ActivityStack.getInstance().finishByAction("LOGIN_FLAG")
            }
        } catch (e: Exception) {
            // Any exception escaping the catch operator or the collect body is logged and
            // swallowed, so invoke returns normally; no loading or snackbar is handled here.
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }

    }
}
