/*
 * Application that stores itself for static access, initializes MMKV and registers the activity
 * tracker on every process start. AMap and Fresco start here only when the stored PRIVACY_KEY flag
 * is true; otherwise initSdks is left for a later call after consent.
 */
package com.taldavan

import android.app.Application
import app.common.ActivityLifecycleTracker
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import com.facebook.drawee.backends.pipeline.Fresco
import com.tencent.mmkv.MMKV

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, so getInstance works for anything reached during the rest of onCreate.
        sInstance = this
        // SplashActivity reads MMKV in its init block, before its own onCreate
        MMKV.initialize(this)
        // ActivityStack is filled only by this tracker
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        // Consent given on an earlier launch: the SDKs start right away
        if (MMKV.defaultMMKV()?.getBoolean("PRIVACY_KEY", false) == true) {
            initSdks()
        }
    }

    /**
     * 同意隐私政策后初始化第三方SDK
     */
    fun initSdks() {
        // AMap's location and search clients refuse to start before the privacy flags are set
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        Fresco.initialize(this)
    }

    companion object {
        /**
         * lateinit: reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var sInstance: App

        @JvmStatic
        fun getInstance(): App = sInstance

        /**
         * Java sees this property as instance(), next to getInstance().
         */
        @get:JvmName("instance")
        val instance: App
            get() = sInstance
    }
}
