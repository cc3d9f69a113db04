/*
 * Puts the remaining-time label and a space before the given time text.
 */
package com.taldavan.ui.activity.vehicle

import androidx.arch.core.util.Function

class RemainingTimeFormatter : Function<String?, String> {
    override fun apply(time: String?): String {
        return "剩余 $time"
    }
}
