/*
 * Shared date patterns, with and without the year, in the China locale.
 */
package app.util.time

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormats {

    val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    val dateFormatterWithoutYear = SimpleDateFormat("MM-dd", Locale.CHINA)
}
