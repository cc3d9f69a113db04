/*
 * Runs a GraphQL app-config query as a flow and saves its two settings through AppConfig.save. It
 * then compares the published version code with the installed one to either invoke the update
 * callback or show a toast. Exceptions thrown during collection are logged, not rethrown.
 */
package com.taldavan.ui.activity.setting

import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.pojo.AppConfig
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import app.graphql.AppConfigQuery
import app.log.core.util.Logger
import com.taldavan.ext.toFlow

class SettingViewModelUpdateAppClosure(private val callBack: (Boolean, String, String, String) -> Unit) :
  suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val flow = AppConfigQuery().toFlow()
      .catch { }
    try {
      flow.catch(RequestExtXtCollectClosure4())
        .collect {
          val androidAppConfig = it?.appConfig
          try {
            // A failed save is only printed, so the version check below still runs.
            AppConfig.save(
              AppConfig(
                androidAppConfig?.androidAppAliyunDypnsKeyV1,
                androidAppConfig?.verifyCaptcha
              )
            )
          } catch (e: Exception) {
            e.printStackTrace()
          }
          val downloadUrl = androidAppConfig?.androidAppDownloadUrl ?: ""
          val versionName = androidAppConfig?.androidAppVersionName ?: ""
          // Missing codes default to 0, so a response without config fails the 959 check and shows
          // the toast.
          val code = androidAppConfig?.androidAppVersionCode?.toInt() ?: 0
          val des = androidAppConfig?.androidAppDescription ?: ""
          val requiredMinCode = androidAppConfig?.androidAppRequireMinCode?.toInt() ?: 0
          // 959 is the version code of the installed build
          if (959 < code) {
            // Forced at or above the minimum: requiredMinCode 959 forces, 958 does not.
            val isForceUpdate = 959 <= requiredMinCode
            callBack(isForceUpdate, downloadUrl, des, versionName)
          } else {
            ShowToast.show("当前已经是最新版本")
          }
        }
    } catch (e: Exception) {
      // Logging is guarded so an error inside it is printed instead of escaping.
      try {
        Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
        print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}
