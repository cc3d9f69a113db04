package com.taldavan.ui.fragment.profile.me.profile_edit

import app.core.common.ui.ext.makeResSnackbar
import app.core.common.ui.ext.setErrorStyle
import app.core.common.ui.ext.showStyled
import com.taldavan.R

/** 如果没有安装微信 则提示没有安装 */
class ProfileEditFragmentClickClickBindWechatScopeClosure2(private val click: ProfileEditFragment.Click) : Function0<Unit> {
    override fun invoke() {
        // Reads the binding at call time, so this must run while the view exists.
        val layout = click.fragment.getBinding().rootLayout
        makeResSnackbar(R.string.wx_not_install, layout).showStyled {
            setErrorStyle(false)
        }
    }
}
