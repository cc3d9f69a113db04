/*
 * Queries the current user once authentication is available; only when that user's level is null
 * does it run the analysis-choices query and pass the result to the collector that shows the
 * picker dialog. Each flow logs its own upstream errors through a catch operator. Any exception
 * that still escapes collection is caught and logged rather than rethrown.
 */
package com.taldavan.ui.activity

import app.log.core.util.Logger
import app.graphql.CurrentUserQuery
import app.graphql.UserAnalysisQuery
import com.taldavan.ext.AppCompatActivityExtRunWithAuthInfoClosure2
import com.taldavan.ext.AppCompatActivityExtRunWithAuthInfoClosure3
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.manager.AuthManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.toFlow

/**
 * 在登录态下查询当前用户；若当前用户尚无分析信息，则加载用户分析问卷并弹出选择框。
 */
class MainActivityGetUserAnalysisDialogClosure(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    AuthManager.getInstance().runWithAuthInfo(
        AppCompatActivityExtRunWithAuthInfoClosure2({ loadCurrentUser() }),
        AppCompatActivityExtRunWithAuthInfoClosure3())
  }

  private suspend fun loadCurrentUser() {
    val flow = CurrentUserQuery().toFlow()
    try {
      flow.catch(RequestExtXtCollectClosure4()).collect(object : FlowCollector<CurrentUserQuery.Data?> {
        override suspend fun emit(value: CurrentUserQuery.Data?) {
          // 已有分析信息时不再弹窗
          if (value?.currentUser?.level != null) {
            return
          }
          // The inner flow is collected inside emit, so the outer collection does not finish until
          // the analysis flow completes.
          val analysisFlow = UserAnalysisQuery().toFlow()
          try {
            // After an upstream error is logged, the flow completes without emitting, so no dialog
            // is shown.
            analysisFlow.catch { e ->
              val message = "@AppError: 默认的xtCollect异常拦截 ${e.message}"
              print(message)
              // Logging has its own guard, so a failing logger cannot throw out of the catch
              // block.
              try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->${e.message}")
              } catch (e2: Exception) {
                e2.printStackTrace()
              }
            }.collect(MainActivityUserAnalysisCollector(activity))
          } catch (e: Exception) {
            try {
              Logger.error("@AppError:默认的xtCollect异常拦截---->${e.message}")
              print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
            } catch (e2: Exception) {
              e2.printStackTrace()
            }
          }
        }
      })
    } catch (e: Exception) {
      try {
        Logger.error("@AppError:默认的xtCollect异常拦截---->${e.message}")
        print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
      } catch (e2: Exception) {
        e2.printStackTrace()
      }
    }
  }
}
