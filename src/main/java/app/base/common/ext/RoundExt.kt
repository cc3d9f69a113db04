package app.base.common.ext

/** The value rounded to the nearest whole number (halves to the even one). */
fun roundValue(value: Double): Double = Math.rint(value)
