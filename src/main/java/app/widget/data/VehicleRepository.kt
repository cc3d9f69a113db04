/*
 * Stateless helpers for the widgets. The vehicle detail is read from the default MMKV, hex-decoded
 * and parsed with the app's shared JSON adapter. The update time, its clock format, the battery
 * icon and the button intents are each worked out independently.
 */
package app.widget.data

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.TimeUtils
import com.taldavan.R
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.utils.JsonAdapter
import com.tencent.mmkv.MMKV
import lib.core.util.ext.format.decodeHexStr

/**
 * What the home-screen widgets show of the vehicle in use: its last detail and update time as
 * stored in MMKV (WIDGET_VEHICLE_INFO, hex-encoded JSON like the stored order), the battery icon of
 * a level, and the intents of the widget buttons.
 */
object VehicleRepository {

    fun getVehicleDetail(context: Context): VehicleDetail? {
        val stored = MMKV.defaultMMKV()?.getString("WIDGET_VEHICLE_INFO", "")
        // A missing key, or no default MMKV instance, gives null or empty here, so the widget gets
        // no detail instead of a parse error.
        if (stored.isNullOrEmpty()) return null
        // Text that is not valid hex, or not JSON for VehicleDetail, throws inside the try and is
        // printed and reported as no detail.
        return try {
            JsonAdapter.adapter.adapter(VehicleDetail::class.java).fromJson(stored.decodeHexStr())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 0 when nothing was stored; null only when there is no default MMKV instance.
     */
    fun getLastUpdateTime(): Long? = MMKV.defaultMMKV()?.getLong("WIDGET_VEHICLE_UPDATE_TIME", 0L)

    /**
     * A 24-hour clock with the date and seconds dropped: a quarter past eight in the evening gives
     * 20:15.
     */
    fun formatTime(millis: Long): String = TimeUtils.millis2String(millis, "HH:mm")

    /** The battery icon of a level in steps of ten, e.g. 55 gives the 50 icon; none gives the 0 icon. */
    fun getBatteryIcon(level: Int?): Int = when (level ?: 0) {
        in 100..Int.MAX_VALUE -> R.drawable.ic_dash_batter_progress_100
        in 90..99 -> R.drawable.ic_dash_batter_progress_90
        in 80..89 -> R.drawable.ic_dash_batter_progress_80
        in 70..79 -> R.drawable.ic_dash_batter_progress_70
        in 60..69 -> R.drawable.ic_dash_batter_progress_60
        in 50..59 -> R.drawable.ic_dash_batter_progress_50
        in 40..49 -> R.drawable.ic_dash_batter_progress_40
        in 30..39 -> R.drawable.ic_dash_batter_progress_30
        in 20..29 -> R.drawable.ic_dash_batter_progress_20
        in 10..19 -> R.drawable.ic_dash_batter_progress_10
        else -> R.drawable.ic_dash_batter_progress_0
    }

    /** Opens the vehicle tab of MainActivity, which runs the shortcut [type] (lock or climate). */
    fun shortcutIntent(context: Context, requestCode: Int, type: String): PendingIntent {
        // The activity is named by a class-name string, so renaming MainActivity is not caught at
        // compile time.
        val intent = Intent().setComponent(ComponentName(context.packageName, "com.taldavan.ui.activity.MainActivity"))
            .putExtra("EXTRA_VEHICLE", true)
            .putExtra("TeslaInfo.ShortcutType", type)
        // FLAG_UPDATE_CURRENT gives an existing PendingIntent with the same request code these
        // extras, so each button needs its own requestCode to keep its own type. FLAG_IMMUTABLE
        // keeps the receiver from changing the intent.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
