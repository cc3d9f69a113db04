package com.taldavan.ui.fragment.login

import kotlinx.coroutines.flow.FlowCollector

class MobileCodeFlowCollector(private val job: InputPhoneNumberFragmentInputPhoneNumberClickProxyGetMobileCodeClosure) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The emitted value is ignored; any emission reports the current phone number, which may
        // be null.
        job.proxy.fragment.callback?.onPhoneResult(job.proxy.fragment.viewModelLazy.phoneNumber.value)
    }

}
