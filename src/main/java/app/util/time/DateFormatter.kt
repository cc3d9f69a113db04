/*
 * Both functions delegate to TimeUtils and are static for Java callers.
 */
package app.util.time

import com.blankj.utilcode.util.TimeUtils

/**
 * 列表、评论里显示的时间
 */
object DateFormatter {

    /** 相对现在的友好时间: 刚刚, x分钟前, 今天 HH:mm, 昨天 HH:mm, 更早为日期 */
    @JvmStatic
    fun format(millis: Long): String = TimeUtils.getFriendlyTimeSpanByNow(millis)

    /**
     * pattern follows SimpleDateFormat rules; fromNow passes "M月d日" and "yyyy年M月d日".
     */
    @JvmStatic
    fun format(millis: Long, pattern: String): String = TimeUtils.millis2String(millis, pattern)
}
