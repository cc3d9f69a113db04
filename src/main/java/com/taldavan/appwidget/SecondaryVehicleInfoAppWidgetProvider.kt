/*
 * Draws a home-screen widget that shows one of three panels: an order panel when a hex-encoded
 * JSON order is stored in MMKV, a vehicle panel when VehicleRepository returns vehicle detail, or
 * otherwise a prompt to bind a vehicle. Both onReceive and onUpdate collect widget ids and call
 * updateWidget once per id. Each call builds a fresh RemoteViews, fills the chosen panel and
 * pushes it to every instance of this provider. Car images and the order extras are applied later
 * by GlobalScope coroutines, which write into the views captured when they were launched.
 */
package com.taldavan.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.AppWidgetTarget
import com.liulishuo.okdownload.OkDownloadProvider
import com.tencent.mmkv.MMKV
import com.taldavan.R
import com.taldavan.pojo.tesla.ChargingState
import com.taldavan.pojo.tesla.VehicleOrder
import com.taldavan.utils.JsonAdapter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lib.core.util.ext.format.decodeHexStr
import lib.core.util.ext.format.formatDistance
import lib.core.util.ext.format.toUnit
import app.widget.data.VehicleRepository
import kotlin.math.ceil

class SecondaryVehicleInfoAppWidgetProvider : AppWidgetProvider() {

    /**
     * Replaced by a new RemoteViews in onUpdate and again at the start of every updateWidget call,
     * so it only holds the views of the latest call.
     */
    private var remoteViews: RemoteViews? = null
    /**
     * Latest id set, either passed in by onUpdate or looked up in onReceive.
     */
    private var appWidgetIds: IntArray? = null

    override fun onReceive(context: Context, intent: Intent?) {
        // The base class routes standard widget broadcasts to onUpdate and the other callbacks
        // before the redraw below runs.
        super.onReceive(context, intent)
        val manager = AppWidgetManager.getInstance(context)
        // Looks up every placed instance of this provider whatever the broadcast action, so any
        // broadcast received here refreshes all of them.
        appWidgetIds = manager.getAppWidgetIds(ComponentName(context, SecondaryVehicleInfoAppWidgetProvider::class.java))
        appWidgetIds?.let {
            for (appWidgetId in it) {
                updateWidget(context, appWidgetId, appWidgetIds!!)
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtils.eTag("widget--->", "onUpdate--->")
        this.appWidgetIds = appWidgetIds
        remoteViews = RemoteViews(context.packageName, R.layout.appwidget_secondary_vehicle_info)
        this.appWidgetIds?.let {
            for (appWidgetId in it) {
                updateWidget(context, appWidgetId, this.appWidgetIds!!)
            }
        }
    }

    fun updateWidget(ctx: Context, appWidgetId: Int, appWidgetIds: IntArray) {
        remoteViews = RemoteViews(ctx.packageName, R.layout.appwidget_secondary_vehicle_info)
        // Request codes are offset by 100000 for the lock button and 200000 for climate, so each
        // widget id and button gets its own PendingIntent; for id 7 these are 100007 and 200007.
        remoteViews?.setOnClickPendingIntent(R.id.button1, VehicleRepository.shortcutIntent(ctx, appWidgetId + 100000, "TeslaInfo_ShortcutType_lock"))
        remoteViews?.setOnClickPendingIntent(R.id.button2, VehicleRepository.shortcutIntent(ctx, appWidgetId + 200000, "TeslaInfo_ShortcutType_Climate"))
        LogUtils.eTag("widget--->", "onUpdate--->")
        val detail = VehicleRepository.getVehicleDetail(ctx)
        val orderTxt = MMKV.defaultMMKV()?.getString("WIDGET_VEHICLE_ORDER", "")
        // The stored text is hex-encoded JSON, decoded before parsing; an empty or missing value
        // leaves order null, and a non-null order takes precedence over vehicle detail.
        val order: VehicleOrder? = if (!orderTxt.isNullOrEmpty()) JsonAdapter.adapter.adapter(VehicleOrder::class.java).fromJson(orderTxt.decodeHexStr()) else null
        if (order != null) {
            LogUtils.eTag("widget--->", "显示订单--->$order")
            // Every branch hides all three panels first and then shows only its own, so exactly
            // one panel is visible.
            remoteViews!!.hideVehicleViews()
            remoteViews!!.setViewVisibility(R.id.order, View.VISIBLE)
            // Each panel uses its own fixed request code (332180892, 3321123, 332109) for the
            // app's launch intent, so the three PendingIntents stay separate.
            remoteViews!!.setOnClickPendingIntent(R.id.order, PendingIntent.getActivity(OkDownloadProvider.context, 332180892, OkDownloadProvider.context.packageManager.getLaunchIntentForPackage("com.taldavan"), PendingIntent.FLAG_UPDATE_CURRENT))
            remoteViews!!.setTextViewText(R.id.order_nickname, order.modelCode)
            remoteViews!!.setTextViewText(R.id.order_subtitle, order.version)
            // Any status outside the three known values falls back to the unknown label.
            val d = when (order.orderStatus) {
                "BOOKED" -> "已订购"
                "DELIVERED" -> "已提车"
                "POST_DELIVERY" -> "延迟提车"
                else -> "未知"
            }
            //计算购买天数
            var text = "1"
            try {
                // Both dates are truncated to local midnight by formatting to yyyy-MM-dd and
                // parsing back; createAt is in seconds, hence the multiplication by 1000.
                if (order.createAt != null) {
                    //当前日期
                    val toDay = TimeUtils.string2Millis(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd")
                    //下单日期
                    val paidDate = TimeUtils.string2Millis(TimeUtils.millis2String(order.createAt!! * 1000, "yyyy-MM-dd"), "yyyy-MM-dd")
                    val diff = toDay - paidDate
                    if (diff > 0) {
                        // Counts the order day as day one: ordered three days ago gives diff 3 ×
                        // 86400000 and text 4, and ceil still yields 3 for a 23-hour
                        // daylight-saving day. Same-day or future dates keep the default 1.
                        text = (ceil(diff.toDouble() / 86400000).toInt() + 1).toString()
                    }
                }
                // Set inside the try, so a date parsing error leaves the day field unset while the
                // rest of the panel is still filled.
                remoteViews!!.setTextViewText(R.id.day, text.replace("天", ""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            remoteViews!!.setTextViewText(R.id.status, d)
            // The update time is only written for a positive timestamp.
            order.timestamp.let { orderTime ->
                if (orderTime > 0) {
                    remoteViews!!.setTextViewText(R.id.order_time, "更新于${VehicleRepository.formatTime(orderTime)}")
                }
            }

            try {
                // This try only catches exceptions thrown while launching the coroutine, not ones
                // raised inside it.
                initVehicleOrder(appWidgetIds, order, remoteViews!!)
            } catch (e: Exception) {
                LogUtils.eTag("widget", e)
            }
        } else if (detail != null) {
            LogUtils.eTag("widget--->", "显示爱车--->")
            remoteViews!!.hideVehicleViews()
            remoteViews!!.setViewVisibility(R.id.vehicle, View.VISIBLE)
            remoteViews!!.setOnClickPendingIntent(R.id.vehicle, PendingIntent.getActivity(OkDownloadProvider.context, 3321123, OkDownloadProvider.context.packageManager.getLaunchIntentForPackage("com.taldavan"), PendingIntent.FLAG_UPDATE_CURRENT))

            // toString on a missing vehicle state yields the text "null".
            val code = detail.vehicleState?.odoString.toString()
            remoteViews!!.setTextViewText(R.id.odo, code)
            remoteViews!!.setViewVisibility(R.id.shaobing, if (detail.vehicleState?.sentryMode == true) View.VISIBLE else View.GONE)

            // A null MMKV instance gives null here, which takes the else branch below, the same as
            // true.
            val li = MMKV.defaultMMKV()?.getBoolean("KEY_LICHENG_LEFT", false)

            val km = if (li == false) {
                // With the flag false, ideal range is shown unless it reads exactly 999 after
                // toInt, in which case batteryRange is used; a missing range renders as "0 KM".
                if (detail.chargeState?.idealBatteryRange?.toInt() == 999) {
                    "${(detail.chargeState?.batteryRange?.toUnit()?.formatDistance(0)) ?: 0} KM"
                } else {
                    "${(detail.chargeState?.idealBatteryRange?.toUnit()?.formatDistance(0)) ?: 0} KM"
                }
            } else {
                "${(detail.chargeState?.batteryRange?.toUnit()?.formatDistance(0)) ?: 0} KM"
            }

            //充电
            if (detail.chargeState?.chargingState == ChargingState.Charging || detail.chargeState?.chargingState == ChargingState.Stopped || detail.chargeState?.chargingState == ChargingState.Complete) {
                // The charging indicator is shown for Charging, Stopped and Complete; any other
                // state or a missing charge state hides it.
                remoteViews!!.setViewVisibility(R.id.charging, View.VISIBLE)
            } else {
                remoteViews!!.setViewVisibility(R.id.charging, View.GONE)
            }

            remoteViews!!.setTextViewText(R.id.km, km)
            remoteViews!!.setTextViewText(R.id.nickname, detail.vehicleState?.vehicleName)
            remoteViews!!.setTextViewText(R.id.electricity, "${detail.chargeState?.batteryLevel}%")
            remoteViews!!.setImageViewResource(R.id.batter, VehicleRepository.getBatteryIcon(detail.chargeState?.batteryLevel))

            // Only an explicit false picks the checked lock icon; a missing vehicle state is drawn
            // like locked.
            if (detail.vehicleState?.locked == false) {
                remoteViews!!.setImageViewResource(R.id.button1, R.drawable.ic_widget_lock_checked)
            } else {
                remoteViews!!.setImageViewResource(R.id.button1, R.drawable.ic_widget_lock_uncheck)
            }

            // Only an explicit true picks the checked climate icon.
            if (detail.climateState?.isClimateOn == true) {
                remoteViews!!.setImageViewResource(R.id.button2, R.drawable.ic_widget_climate_checked)
            } else {
                remoteViews!!.setImageViewResource(R.id.button2, R.drawable.ic_widget_climate_unchecked)
            }

            VehicleRepository.getLastUpdateTime()?.let { lastTime ->
                if (lastTime > 0) {
                    remoteViews!!.setTextViewText(R.id.time, "更新于${VehicleRepository.formatTime(lastTime)}")
                }
            }

            try {
                // Captured locally so the image targets keep this call's views even after the
                // field is replaced by a later updateWidget call.
                val views = remoteViews!!
                // Load the stored car body and wheel images into the widget
                GlobalScope.launch {
                    // A missing key gives the empty-string default, which is still passed to load.
                    MMKV.defaultMMKV()?.getString("WIDGET_VEHICLE_IMG", "")?.let { url ->
                        val glide = Glide.with(OkDownloadProvider.context)
                                .asBitmap()
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        GlobalScope.launch {
                            // Once the bitmap is ready, AppWidgetTarget sets it into R.id.car on
                            // the captured views and pushes them to every id in appWidgetIds.
                            glide.into(AppWidgetTarget(OkDownloadProvider.context, R.id.car, views, *appWidgetIds))
                        }
                    }
                    MMKV.defaultMMKV()?.getString("WIDGET_VEHICLE_IMG_WHEELS", "")?.let { url ->
                        val glide = Glide.with(OkDownloadProvider.context)
                                .asBitmap()
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        GlobalScope.launch {
                            // Same as above for the wheel image, drawn into R.id.car2.
                            glide.into(AppWidgetTarget(OkDownloadProvider.context, R.id.car2, views, *appWidgetIds))
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.eTag("widget", e)
            }
        } else {
            LogUtils.eTag("widget--->", "绑定爱车--->")
            // Reached only when there is neither a stored order nor vehicle detail.
            remoteViews!!.hideVehicleViews()
            remoteViews!!.setViewVisibility(R.id.bind_vehicle, View.VISIBLE)
            remoteViews!!.setOnClickPendingIntent(R.id.bind_vehicle, PendingIntent.getActivity(OkDownloadProvider.context, 332109, OkDownloadProvider.context.packageManager.getLaunchIntentForPackage("com.taldavan"), PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // Pushes to every instance via the ComponentName rather than appWidgetId, so within the
        // caller's loop each call redraws all instances and the views from the last call remain.
        AppWidgetManager.getInstance(ctx).updateAppWidget(ComponentName(ctx, SecondaryVehicleInfoAppWidgetProvider::class.java), remoteViews)
    }

    /**
     * Member extension, so it can only be called inside this provider.
     */
    fun RemoteViews.hideVehicleViews() {
        setViewVisibility(R.id.vehicle, View.GONE)
        setViewVisibility(R.id.order, View.GONE)
        setViewVisibility(R.id.bind_vehicle, View.GONE)

    }
}

private fun initVehicleOrder(appWidgetIds: IntArray, order: VehicleOrder, remoteViews: RemoteViews) {
    // Returns immediately; the order, views and ids are handed to the closure object run as the
    // coroutine block on GlobalScope.
    GlobalScope.launch(block = SecondaryVehicleInfoAppWidgetProviderInitVehicleOrderClosure2(order, remoteViews, appWidgetIds))
}
