/*
 * Starts WeChat authorization through the fragment's registered launcher. No launch options are
 * passed, and the result arrives in WechatAuthCallback.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import com.taldavan.utils.WxFactory

/** 绑定微信：发起微信授权 */
class ProfileEditFragmentClickClickBindWechatScopeClosure(private val click: ProfileEditFragment.Click) : Function0<Unit> {
    override fun invoke() {
        click.fragment.wxLauncher.launch(WxFactory.AuthCommand(), null)
    }
}
