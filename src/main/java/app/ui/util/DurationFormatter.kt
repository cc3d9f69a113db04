/*
 * Turns a count of seconds into a Chinese duration string that starts at the largest non-zero
 * unit, adds at most the next two units, and skips any that are zero.
 */
package app.ui.util

object DurationFormatter {

    fun formatDuration(secs: Int): String = buildString {
        val days = secs / (24 * 60 * 60)
        val hours = secs % (24 * 60 * 60) / (60 * 60)
        val minutes = secs % (60 * 60) / 60
        val seconds = secs % 60

        // For example, 90061 gives "1天1小时1分钟" with the seconds dropped, 3725 gives "1小时2分钟", and 0
        // or any negative count falls to the else branch and is printed as is.
        when {
            days > 0 -> {
                append("${days}天")
                if (hours != 0) append("${hours}小时")
                if (minutes != 0) append("${minutes}分钟")
            }
            hours > 0 -> {
                append("${hours}小时")
                if (minutes != 0) append("${minutes}分钟")
            }
            minutes > 0 -> {
                append("${minutes}分钟")
                if (seconds != 0) append("${seconds}秒")
            }
            else -> append("${secs}秒")
        }
    }

}
