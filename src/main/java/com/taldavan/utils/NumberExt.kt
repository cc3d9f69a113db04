package com.taldavan.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** Miles to kilometres (the vehicle reports distances and ranges in miles). */
fun Double.toKM(): Double = this * 1.609344

/** value with exactly decimals digits after the point, rounded half up: (2.345, 1) -> "2.3". */
fun formatDouble(value: Double, decimals: Int): String =
    BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString()
