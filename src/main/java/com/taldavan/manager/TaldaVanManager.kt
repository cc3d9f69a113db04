package com.taldavan.manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.common.ActivityStack
import cn.leancloud.push.PushService
import com.tencent.mmkv.MMKV
import com.taldavan.appwidget.SecondaryVehicleInfoAppWidgetProvider
import com.taldavan.appwidget.SmallVehicleInfoAppWidgetProvider
import com.taldavan.pojo.AuthInfo
import com.youzan.androidsdk.YouzanSDK
import io.rong.imkit.RongIM

object TaldaVanManager {
    suspend fun logout(context: Context) {
        // Push unsubscribe runs before AuthManager logout because it needs the current userId. A
        // failure here must not stop logout.
        try {
            val data = AuthManager.getInstance().authInfo.value as AuthInfo?
            PushService.unsubscribe(context, data?.userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AuthManager.getInstance().logout()
        TeslaManager.getInstance().clear()

        // Widget caches are reset to empty or zero before the broadcasts so that widgets redraw
        // with no vehicle data.
        MMKV.defaultMMKV()?.apply {
            putString("WIDGET_VEHICLE_INFO", "")
            putString("WIDGET_VEHICLE_ORDER", "")
            putString("WIDGET_VEHICLE_IMG", "")
            putString("WIDGET_VEHICLE_IMG_WHEELS", "")
            putLong("WIDGET_VEHICLE_UPDATE_TIME", 0L)
        }

        // Each explicit component broadcast reaches one widget provider class, so both providers
        // are sent one.
        Intent("com.taldavan.update.vehicle.info").let { intent ->
            intent.component = ComponentName(context, SecondaryVehicleInfoAppWidgetProvider::class.java)
            context.sendBroadcast(intent)
        }

        Intent("com.taldavan.update.vehicle.info").let { intent ->
            intent.component = ComponentName(context, SmallVehicleInfoAppWidgetProvider::class.java)
            context.sendBroadcast(intent)
        }

        // Disconnect comes before logout, and the stored IM token is then cleared.
        RongIM.getInstance().disconnect()
        RongIM.getInstance().logout()
        MMKV.defaultMMKV()?.apply {
            putString("RONG_IM_TOKEN_KEY", "")
        }
        YouzanSDK.userLogout(context)
        // Activity cleanup runs last, after every session has been cleared.
        ActivityStack.getInstance().finishUnmarked()
    }
}
