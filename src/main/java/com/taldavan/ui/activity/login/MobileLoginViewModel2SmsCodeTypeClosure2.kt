package com.taldavan.ui.activity.login

import androidx.lifecycle.MutableLiveData

/**
 * Supplies a fresh MutableLiveData holding "phone" on each call.
 */
object MobileLoginViewModel2SmsCodeTypeClosure2 : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData("phone")
    }
}
