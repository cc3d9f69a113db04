package com.taldavan.ui.activity.login

import u.t.w_2

/**
 * Supplies a fresh w_2 holding "phone" on each call.
 */
object MobileLoginViewModel2SmsCodeTypeClosure2 : () -> w_2<String> {
    override fun invoke(): w_2<String> {
        return w_2("phone")
    }
}
