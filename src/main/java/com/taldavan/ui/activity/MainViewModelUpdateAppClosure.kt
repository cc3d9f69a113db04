/*
 * Launch body of the start-up config query. Every answer saves the app config, then the server's
 * version code is compared with 959, and the callback runs only for a newer build.
 */
package com.taldavan.ui.activity

import app.graphql.AppConfigQuery
import com.taldavan.ext.toFlow
import com.taldavan.ext.xtCollect
import com.taldavan.pojo.AppConfig
import kotlinx.coroutines.CoroutineScope

/**
 * The update check at start: stores the app config and hands a newer version to [callBack];
 * unlike the check in the settings, an up-to-date app says nothing.
 */
class MainViewModelUpdateAppClosure(private val callBack: (Boolean, String, String, String) -> Unit) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppConfigQuery().toFlow().xtCollect {
            val config = it?.appConfig
            // The config is saved even when there is no update; a missing config saves two nulls.
            AppConfig.save(AppConfig(config?.androidAppAliyunDypnsKeyV1, config?.verifyCaptcha))
            // A missing version code reads as 0, which is never newer, so no callback follows.
            val code = config?.androidAppVersionCode?.toInt() ?: 0
            // 959 is the version code of the installed build, as in the settings' check.
            if (959 < code) {
                // The first argument is true when 959 is at or below the required minimum. For
                // example, with versionCode 965, requireMinCode 960 gives true and requireMinCode
                // 900 gives false.
                val requiredMinCode = config?.androidAppRequireMinCode?.toInt() ?: 0
                callBack(
                    959 <= requiredMinCode, config?.androidAppDownloadUrl ?: "",
                    config?.androidAppDescription ?: "", config?.androidAppVersionName ?: ""
                )
            }
        }
    }
}
