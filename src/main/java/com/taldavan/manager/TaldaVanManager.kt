/*
 * Ends the signed-in session across push, chat, shop and auth services, and keeps the home-screen
 * vehicle widgets in step through shared MMKV keys. logout clears each service, blanks the widget
 * keys and broadcasts to both widget providers so they redraw empty. updateWidgetVehicle and
 * updateWidgetOrder write hex-encoded JSON and then call notifyWidgets, so the widgets read the
 * stored values when the broadcast arrives. The write must come before the broadcast, or a widget
 * could redraw from stale data.
 */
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
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleOrder
import com.taldavan.utils.JsonAdapter
import lib.core.util.ext.format.encodeHexStr
import com.youzan.androidsdk.YouzanSDK
import io.rong.imkit.RongIM

object TaldaVanManager {
    suspend fun logout(context: Context) {
        // A push unsubscribe failure is only printed, so the rest of logout still runs; a null
        // authInfo passes a null userId.
        try {
            val data = AuthManager.getInstance().authInfo.value as AuthInfo?
            PushService.unsubscribe(context, data?.userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AuthManager.getInstance().logout()
        TeslaManager.getInstance().clear()

        // Empty strings and a zero update time leave the widgets with no vehicle, order or images
        // to draw.
        MMKV.defaultMMKV()?.apply {
            putString("WIDGET_VEHICLE_INFO", "")
            putString("WIDGET_VEHICLE_ORDER", "")
            putString("WIDGET_VEHICLE_IMG", "")
            putString("WIDGET_VEHICLE_IMG_WHEELS", "")
            putLong("WIDGET_VEHICLE_UPDATE_TIME", 0L)
        }

        // The explicit component sends the broadcast to just this provider rather than to every
        // receiver of the action.
        Intent("com.taldavan.update.vehicle.info").let { intent ->
            intent.component = ComponentName(context, SecondaryVehicleInfoAppWidgetProvider::class.java)
            context.sendBroadcast(intent)
        }

        Intent("com.taldavan.update.vehicle.info").let { intent ->
            intent.component = ComponentName(context, SmallVehicleInfoAppWidgetProvider::class.java)
            context.sendBroadcast(intent)
        }

        // The chat token is blanked after disconnect and logout, so a later start has no token to
        // reconnect with.
        RongIM.getInstance().disconnect()
        RongIM.getInstance().logout()
        MMKV.defaultMMKV()?.apply {
            putString("RONG_IM_TOKEN_KEY", "")
        }
        YouzanSDK.userLogout(context)
        // Unmarked activities are finished last, after every service has been cleared.
        ActivityStack.getInstance().finishUnmarked()
    }

    /** The widgets show the vehicle's state that just came in, and when it came; both widgets are told. */
    fun updateWidgetVehicle(context: Context, detail: VehicleDetail) {
        MMKV.defaultMMKV()?.apply {
            // The detail is serialised to JSON and stored as a hex string; the time is epoch
            // milliseconds.
            putString("WIDGET_VEHICLE_INFO", JsonAdapter.adapter.adapter(VehicleDetail::class.java).toJson(detail).encodeHexStr())
            putLong("WIDGET_VEHICLE_UPDATE_TIME", System.currentTimeMillis())
        }
        notifyWidgets(context)
    }

    /** The widgets show the order in use (none: the vehicle or the bind panel); both widgets are told. */
    fun updateWidgetOrder(context: Context, order: VehicleOrder?) {
        // A null order is stored as an empty string, the same value logout writes.
        val json = order?.let { JsonAdapter.adapter.adapter(VehicleOrder::class.java).toJson(it).encodeHexStr() }
        MMKV.defaultMMKV()?.putString("WIDGET_VEHICLE_ORDER", json.orEmpty())
        notifyWidgets(context)
    }

    /**
     * Each of the two providers gets its own explicit broadcast with the same action.
     */
    private fun notifyWidgets(context: Context) {
        for (provider in listOf(SecondaryVehicleInfoAppWidgetProvider::class.java, SmallVehicleInfoAppWidgetProvider::class.java)) {
            context.sendBroadcast(Intent("com.taldavan.update.vehicle.info").setComponent(ComponentName(context, provider)))
        }
    }
}
