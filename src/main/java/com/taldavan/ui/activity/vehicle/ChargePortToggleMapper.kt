/*
 * Maps true to the close-charge-port label and false to the open-charge-port label.
 */
package com.taldavan.ui.activity.vehicle

import androidx.arch.core.util.Function

class ChargePortToggleMapper : Function<Boolean, String> {
    override fun apply(input: Boolean): String {
        return if (input) "关闭充电口" else "打开充电口"
    }
}
