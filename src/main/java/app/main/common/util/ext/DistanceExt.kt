package app.main.common.util.ext

/** A distance the vehicle reports in miles, in kilometres. */
fun Double.convertToKilometers(): Double = this * 1.609344
