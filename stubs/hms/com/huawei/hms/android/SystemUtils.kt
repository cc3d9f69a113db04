// Stands in for Huawei HMS base (com.huawei.hms.android.SystemUtils), not served here: tells whether
// the device runs Huawei's EMUI.
package com.huawei.hms.android

import android.os.Build

object SystemUtils {
    @JvmStatic
    fun isEMUI(): Boolean =
        Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true) || Build.MANUFACTURER.equals("HONOR", ignoreCase = true)
}
