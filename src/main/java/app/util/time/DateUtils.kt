/*
 * Day boundaries, relative day labels, durations and clock-style times. They are computed with
 * Calendar and TimeUnit in the device's default time zone, and fromNow builds on startOfDay and
 * DateFormatter.
 */
package app.util.time

import android.content.Context
import java.util.Calendar
import java.util.concurrent.TimeUnit

object DateUtils {

    /** 当天0点的时间戳 */
    @JvmStatic
    fun startOfDay(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        // Clearing the fields below the day keeps the date in the default zone, so 00:01 and 23:59
        // of one day give the same value.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /** 某天相对今天: 今天, 昨天, 今年的M月d日, 更早的yyyy年M月d日 */
    @JvmStatic
    fun fromNow(millis: Long, context: Context): String {
        val today = startOfDay(System.currentTimeMillis())
        val day = startOfDay(millis)
        return when {
            day == today -> "今天"
            // A later day, such as tomorrow, matches neither label and falls through to the year
            // test.
            day == today - TimeUnit.DAYS.toMillis(1) -> "昨天"
            // Compares the year of day with the current year. A match drops the year from the
            // text.
            Calendar.getInstance().apply { timeInMillis = day }.get(Calendar.YEAR) ==
                Calendar.getInstance().get(Calendar.YEAR) -> DateFormatter.format(day, "M月d日")
            else -> DateFormatter.format(day, "yyyy年M月d日")
        }
    }

    /** 时长(毫秒): x小时y分钟, 不足一小时为y分钟 */
    @JvmStatic
    fun formatDuration(millis: Long, context: Context): String {
        // Whole minutes are kept and seconds dropped: 5,430,000 ms is 90 minutes, giving 1小时30分钟.
        // Anything under a minute gives 0分钟.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val hours = minutes / 60
        return if (hours > 0) "${hours}小时${minutes % 60}分钟" else "${minutes}分钟"
    }

    /** 时长(秒): xh ymin, 不足一小时为ymin */
    @JvmStatic
    fun formatDurationEn(seconds: Int, context: Context): String {
        // Integer division rounds down: 3,725 s is 62 minutes, which is 1 hour, giving "1h 2min".
        val minutes = seconds / 60
        val hours = minutes / 60
        return if (hours > 0) "${hours}h ${minutes % 60}min" else "${minutes}min"
    }

    /** 播放时间(毫秒): mm:ss, 满一小时为H:mm:ss */
    @JvmStatic
    fun formatTime(millis: Long): String {
        // Example: 3,725,000 ms is 3,725 s, which is 1 h 2 min 5 s, shown as "1:02:05". 65,000 ms
        // shows as "01:05".
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, seconds)
        else String.format("%02d:%02d", minutes, seconds)
    }

    /** 去掉小数点后多余的0: 10.0 -> 10, 8.50 -> 8.5 */
    @JvmStatic
    fun formatDoubleTrimmed(value: Double): String =
        java.math.BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()

    @JvmStatic
    fun formatMillis(millis: Long, pattern: String): String = DateFormatter.format(millis, pattern)
}
