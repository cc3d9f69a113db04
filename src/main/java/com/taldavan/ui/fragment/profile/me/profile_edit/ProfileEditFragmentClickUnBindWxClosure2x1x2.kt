/*
 * Collects the Boolean values of the WeChat unbind flow on the profile edit page.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar

/**
 * Result of the WeChat unbind (true when unbound; the view model has already updated wechatBound):
 * a success snackbar is shown only when the account was unbound.
 */
class ProfileEditFragmentClickUnBindWxClosure2x1x2(
    private val click: ProfileEditFragment.Click
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(unbound: Boolean) {
        // A false value shows nothing and changes nothing here; wechatBound is left as the view
        // model set it.
        if (unbound) {
            showSnackbar(makeSnackbar("解除绑定成功", click.fragment.dataBinding.rootLayout), ProfileEditFragmentWxLauncherClosure1x1x1x1)
        }
    }
}
