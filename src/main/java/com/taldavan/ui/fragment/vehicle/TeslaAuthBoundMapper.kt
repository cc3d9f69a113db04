/*
 * Maps user info to its Tesla-auth-bound flag, and yields null when the user info itself is null.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.arch.core.util.Function
import com.taldavan.pojo.UserInfo

class TeslaAuthBoundMapper : Function<UserInfo?, Boolean?> {
    override fun apply(input: UserInfo?): Boolean? {
        return input?.isTeslaAuthBound
    }

}
