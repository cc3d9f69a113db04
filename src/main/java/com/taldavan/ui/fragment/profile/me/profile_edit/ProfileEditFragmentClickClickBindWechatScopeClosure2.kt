/*
 * Shows a snackbar on the fragment's root layout saying that WeChat is not installed. It uses
 * applyStyle(false), the same flag as the description-save success snackbar.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import com.taldavan.R
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith

/** 如果没有安装微信 则提示没有安装 */
class ProfileEditFragmentClickClickBindWechatScopeClosure2(private val click: ProfileEditFragment.Click) : Function0<Unit> {
    override fun invoke() {
        val layout = click.fragment.dataBinding.rootLayout
        makeSnackbar(R.string.wx_not_install, layout).showWith {
            applyStyle(false)
        }
    }
}
