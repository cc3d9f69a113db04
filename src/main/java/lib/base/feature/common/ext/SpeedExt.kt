package lib.base.feature.common.ext

/** A speed the vehicle reports in miles per hour, in whole kilometres per hour. */
fun Double.mphToKm(): Int = Math.rint(this * 1.609344).toInt()
