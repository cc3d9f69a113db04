/*
 * Takes the result of the captcha mutation, loads its image URL into the deleteIcon view with
 * Glide, and saves its token in the view model's lastPhone field.
 */
package com.taldavan.ui.fragment.login

import app.databinding.PhoneLoginBinding
import app.graphql.RequestCaptchaMutation
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.FlowCollector

class RefreshCodeFlowCollector(private val job: InputPhoneNumberFragmentInputPhoneNumberClickProxyRefreshCodeClosure) : FlowCollector<RequestCaptchaMutation.Data?> {
    override suspend fun emit(value: RequestCaptchaMutation.Data?) {
        // The cast throws a ClassCastException if the fragment's binding is not a
        // PhoneLoginBinding.
        val view = job.proxy.fragment.dataBinding as PhoneLoginBinding
        // A null result leaves captcha null, so Glide is given a null model and lastPhone is set
        // to null.
        val captcha = value?.requestCaptcha
        Glide.with(view.deleteIcon)
            .load(captcha?.url)
            .into(view.deleteIcon)
        val viewModel = job.proxy.fragment.viewModelLazy
        viewModel.lastPhone = captcha?.captchaToken // 动态存值

    }
}
