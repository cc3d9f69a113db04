/*
 * Decides whether a user counts as auth-bound: true when either auth-bound flag is true, false for
 * null.
 */
package com.taldavan.manager

import androidx.arch.core.util.Function
import com.taldavan.pojo.UserInfo

class AuthBoundChecker : Function<UserInfo?, Boolean> {
    override fun apply(t: UserInfo?): Boolean {
        return (t?.isTeslaAuthBoundNoVehicleCheck == true) || (t?.isTeslaAuthBound == true)
    }
}
