/*
 * Picks a display identifier for an order, and any failure falls back to the unknown text.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.pojo.tesla.VehicleOrder

// Shows the VIN, or else the reference number, with the last four characters masked unless isShow is set.
fun vinOrderText(order: VehicleOrder?, isShow: Boolean): String? {
    var text: String?
    var stringBuilder: StringBuilder
    try {
        // The VIN branch ignores isShow, so a VIN is always masked.
        if (order?.vin.isNullOrEmpty()) {
            if (order?.referenceNumber.isNullOrEmpty()) {
                // A null order, or an order with no VIN and no reference number, gives the unknown
                // text.
                text = "未知"
            } else {
                val str: String?
                if (isShow) {
                    str = order?.referenceNumber
                } else {
                    stringBuilder = StringBuilder()
                    str = stringBuilder.apply {
                        // A reference "AB12345678" becomes "AB1234****"; a reference shorter than
                        // four characters makes substring throw.
                        append(order?.referenceNumber?.substring(0, order?.referenceNumber!!.length - 4))
                        append("****")
                    }.toString()
                }
                text = str
            }
        } else {
            stringBuilder = StringBuilder()
            val str2 = stringBuilder.apply {
                append(order?.vin?.substring(0, (order?.vin?.length ?: 0) - 4))
                append("****")
            }
            text = str2.toString()
        }
    } catch (e: Exception) {
        // Any exception, such as one from a VIN shorter than four characters, yields the unknown
        // text.
        e.printStackTrace()
        text= "未知"
        return text
    }

    return text
}
