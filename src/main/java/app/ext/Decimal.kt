package app.ext

import java.math.BigDecimal
import java.math.RoundingMode

/** The number as an exact decimal (a Double through its shortest text, so 0.1 stays 0.1). */
fun Number.toDecimal(): BigDecimal = BigDecimal(toString())

/** The decimal rounded half up to [scale] places: 1234.56 with 0 gives 1235. */
fun BigDecimal.withScale(scale: Int): BigDecimal = setScale(scale, RoundingMode.HALF_UP)
