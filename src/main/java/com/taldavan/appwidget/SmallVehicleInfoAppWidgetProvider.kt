/*
 * Fills the small home-screen widget on each update. A new RemoteViews is built from the small
 * layout, and a tap on it opens the main activity. When vehicle details exist, the battery
 * percentage, battery icon and last refresh time are filled in. Two vehicle images, with URLs read
 * from MMKV, are loaded by Glide on background coroutines into the same RemoteViews through
 * AppWidgetTarget. The text and click handler go to every widget id at the end of onUpdate, and
 * each image pushes its own update when it arrives.
 */
package com.taldavan.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import app.widget.data.VehicleRepository
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.AppWidgetTarget
import com.tencent.mmkv.MMKV
import com.taldavan.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 小尺寸车辆信息桌面小部件
 */
class SmallVehicleInfoAppWidgetProvider : AppWidgetProvider() {
    /**
     * Assigned in onUpdate before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteViews: RemoteViews  // 远程视图

    override fun onReceive(context: Context, intent: Intent?) {
        // super.onReceive dispatches widget broadcasts such as APPWIDGET_UPDATE to onUpdate, so
        // that dispatch happens before this log line.
        super.onReceive(context, intent)
        LogUtils.log(Log.ERROR, "widget", "onreceiver ")

    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // A new RemoteViews per update, so nothing set in an earlier update carries over; with no
        // vehicle detail, only the click handler is added to the layout's defaults.
        remoteViews = RemoteViews(context.packageName, R.layout.appwidget_no_vehicle_info_small)
        LogUtils.log(Log.ERROR, "widget", "update")

        //widget,跳转效果
        LogUtils.log(Log.ERROR, "getIntent", "getPendIntent---0")
        // The activity is named by package and class strings, so renaming it breaks the tap
        // without a compile error.
        val intent = Intent().setComponent(
            ComponentName(
                "com.taldavan",
                "com.taldavan.ui.activity.MainActivity"
            )
        ).apply {
            putExtra("EXTRA_VEHICLE", true)
            putExtra("TeslaInfo.ShortcutType", "")
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes each update reuse one PendingIntent and
        // replace its extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        remoteViews.setOnClickPendingIntent(R.id.parent, pendingIntent)
        //跳转效果。

        //小部件，车辆数据请求到本地
        val vehicleDetail = VehicleRepository.getVehicleDetail(context)
        if (vehicleDetail != null) {
            LogUtils.log(Log.ERROR, "widget", "update   detail !=null")
            remoteViews.setTextViewText(
                R.id.electricity,
                buildString {
                    // A null charge state or level appends the text "null", so the widget shows
                    // "null%".
                    append(vehicleDetail.chargeState?.batteryLevel)
                    append('%')
                }
            )
            val batteryResources: Int =
                VehicleRepository.getBatteryIcon(vehicleDetail.chargeState?.batteryLevel)
            remoteViews.setImageViewResource(R.id.batter, batteryResources)

            //小部件上更新读取上次刷新时间。
            val update: Long? = VehicleRepository.getLastUpdateTime()
            // The time is shown only for a positive timestamp, formatted as hours and minutes, for
            // example 14:05 followed by the updated suffix; otherwise the layout's own text stays.
            if (update != null && update > 0L) {
                remoteViews.setTextViewText(
                    R.id.time,
                    TimeUtils.millis2String(update, "HH:mm") + "更新"
                )
            }
            //小部件时间更新

            GlobalScope.launch {
                // Loading is skipped only when MMKV or the stored value is null; a missing key
                // gives the default instead.
                val widgetVehicleImgUrl = MMKV.defaultMMKV()?.getString("WIDGET_VEHICLE_IMG","")
                if(widgetVehicleImgUrl != null){
                    val request = Glide.with(context)
                        .asBitmap()
                        .load(widgetVehicleImgUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)

                    // AppWidgetTarget sets the bitmap on R.id.car and pushes the RemoteViews to
                    // all the given ids itself, which can be after the loop at the end of onUpdate
                    // has run.
                    GlobalScope.launch {
                        request.into(
                            AppWidgetTarget(
                                /* context = */ context,
                                /* viewId = */ R.id.car,
                                /* remoteViews = */ remoteViews,
                                /* widgetIds = */ *appWidgetIds
                            )
                        )
                    }
                }
            }
            // The same flow for the wheels image, with its own MMKV key and targeting R.id.car2.
            GlobalScope.launch {
                val widgetVehicleImgUrlWheels = MMKV.defaultMMKV()?.getString("WIDGET_VEHICLE_IMG_WHEELS","")
                if(widgetVehicleImgUrlWheels != null){
                    val request = Glide.with(context)
                        .asBitmap()
                        .load(widgetVehicleImgUrlWheels)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)

                    GlobalScope.launch {
                        request.into(
                            AppWidgetTarget(
                                /* context = */ context,
                                /* viewId = */ R.id.car2,
                                /* remoteViews = */ remoteViews,
                                /* widgetIds = */ *appWidgetIds
                            )
                        )
                    }
                }
            }


        }else{
            LogUtils.log(Log.ERROR, "widget", "update   detail =null")
        }


        // Pushes the text, icon and click handler without waiting for the image coroutines
        // launched above.
        appWidgetIds.forEach {
            appWidgetManager.updateAppWidget(it, remoteViews)
        }


    }
}
