package com.taldavan.manager

import android.app.Activity
import android.content.Context
import app.graphql.BindInstallationMutation
import app.manager.ManagerBase
import app.network.interceptor.HostOverrideInterceptor
import cn.leancloud.AVInstallation
import cn.leancloud.core.AVOSCloud
import com.apollographql.apollo.api.Input
import com.taldavan.ext.mutationFlow
import com.taldavan.pojo.AVSOCloudNotificationBean
import com.taldavan.utils.JsonAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/**
 * LeanCloud (cloud-api.example): the SDK's set-up, this device's push installation, and the
 * pages its notifications open.
 */
class AVOSCloudManager private constructor() : ManagerBase() {

    fun initialize(context: Context) {
        if (initialized) return
        AVOSCloud.initialize(
            APP_ID,
            APP_KEY,
            System.getProperty(HostOverrideInterceptor.PROPERTY) ?: SERVER_URL
        )
        initialized = true
        authReady = true
    }

    /** Tells the app's server which push installation this device is, so it can reach the user. */
    suspend fun saveInstallationId() {
        val installationId = AVInstallation.getCurrentInstallation().installationId
        mutationFlow(BindInstallationMutation(installationId = Input.fromNullable(installationId)))
            .catch { it.printStackTrace() }
            .collect()
    }

    /**
     * Opens the page of the notification the activity was started with (its "content" extra);
     * false when there is none or it names no page.
     */
    suspend fun handleNotification(activity: Activity): Boolean {
        val content = activity.intent?.getStringExtra("content") ?: return false
        val notification = runCatching {
            JsonAdapter.adapter.adapter(AVSOCloudNotificationBean::class.java).fromJson(content)
        }.getOrNull() ?: return false
        return withContext(Dispatchers.Main) { notification.custom.jumpPage(activity) }
    }

    companion object {
        private const val APP_ID = "YOUR_LEANCLOUD_APP_ID"
        private const val APP_KEY = "YOUR_LEANCLOUD_APP_KEY"
        private const val SERVER_URL = "https://cloud-api.example"

        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AVOSCloudManager() }

        fun getInstance(): AVOSCloudManager = instance.value
    }
}
