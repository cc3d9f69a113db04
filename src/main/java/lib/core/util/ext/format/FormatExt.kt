package lib.core.util.ext.format

import com.taldavan.utils.toKM
import java.util.Locale

/** The text of a hex string (two hex digits a byte, UTF-8), as the widget's stored values are kept. */
fun String.decodeHexStr(): String =
    String(chunked(2).map { it.toInt(16).toByte() }.toByteArray(), Charsets.UTF_8)

/** The hex string of a text (two hex digits a byte, UTF-8), as the widget's stored values are kept. */
fun String.encodeHexStr(): String = toByteArray(Charsets.UTF_8).joinToString("") { "%02x".format(it) }

/** A distance the vehicle reports in miles, in km. */
fun Double.toUnit(): Double = toKM()

/** The distance with [decimals] places, e.g. 123.456.formatDistance(0) is "123". */
fun Double.formatDistance(decimals: Int): String = String.format(Locale.US, "%.${decimals}f", this)
