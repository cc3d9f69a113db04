/*
 * Sets up the LeanCloud SDK once per process and then binds this device's push installation to the
 * signed-in user on the app's server. initialize has to run before saveInstallationId, because the
 * installation id comes from the SDK. The single instance comes from getInstance, and
 * handleNotification extends the same class elsewhere.
 */
package com.taldavan.manager

import android.content.Context
import app.graphql.BindInstallationMutation
import app.manager.ManagerBase
import app.network.interceptor.HostOverrideInterceptor
import cn.leancloud.AVInstallation
import cn.leancloud.core.AVOSCloud
import com.apollographql.apollo.api.Input
import com.taldavan.ext.mutationFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * LeanCloud (cloud-api.example): the SDK's set-up, this device's push installation, and the
 * pages its notifications open (handleNotification, beside it).
 */
class AVOSCloudManager private constructor() : ManagerBase() {

    fun initialize(context: Context) {
        // A repeated call returns at once, so the SDK is initialised at most once per instance.
        if (initialized) return
        AVOSCloud.initialize(
            APP_ID,
            APP_KEY,
            System.getProperty(HostOverrideInterceptor.PROPERTY) ?: SERVER_URL
        )
        initialized = true
        // authReady is set only after the SDK call returns, so a throwing initialise leaves both
        // flags false.
        authReady = true
    }

    /** Tells the app's server which push installation this device is, so it can reach the user. */
    suspend fun saveInstallationId() {
        // Reads the SDK's current installation, which depends on initialize having run.
        val installationId = AVInstallation.getCurrentInstallation().installationId
        // Failures are only printed and the flow completes normally, so callers never see a
        // binding error.
        mutationFlow(BindInstallationMutation(installationId = Input.fromNullable(installationId)))
            .catch { it.printStackTrace() }
            .collect()
    }

    companion object {
        private const val APP_ID = "YOUR_LEANCLOUD_APP_ID"
        private const val APP_KEY = "YOUR_LEANCLOUD_APP_KEY"
        private const val SERVER_URL = "https://cloud-api.example"

        /**
         * Synchronized lazy: the first getInstance call creates the manager, and every later call
         * returns that same object.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AVOSCloudManager() }

        fun getInstance(): AVOSCloudManager = instance.value
    }
}
