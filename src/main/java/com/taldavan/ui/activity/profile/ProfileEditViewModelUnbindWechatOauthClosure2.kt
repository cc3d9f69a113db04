package com.taldavan.ui.activity.profile

/**
 * 根据解绑结果更新微信绑定状态
 *
 * @param viewModel ProfileEditViewModel实例
 */
class ProfileEditViewModelUnbindWechatOauthClosure2(
    private val viewModel: ProfileEditViewModel
) : suspend (Boolean) -> Unit {

    /**
     * @param wechatUnbound WeChat是否已解绑标识
     */
    override suspend fun invoke(wechatUnbound: Boolean) {
        // 更新WeChat绑定状态：解绑标识取反后赋值给wechatBound
        viewModel.wechatBound.value = !wechatUnbound
    }
}
