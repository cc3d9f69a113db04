/*
 * Writes a WeChat bind result into wechatBound, which drives its hint and colour.
 */
package com.taldavan.ui.activity.profile

class ProfileEditViewModelBindWechatOauthClosure2(
    private val viewModel: ProfileEditViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(bound: Boolean) {
        viewModel.wechatBound.value = bound
    }
}
