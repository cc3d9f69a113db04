/*
 * An object, since it holds no state, so every unbind dialog shares one instance.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import com.afollestad.materialdialogs.MaterialDialog

/** 解除微信绑定对话框：取消，只关闭对话框。 */
object ProfileEditFragmentClickUnBindWxClosure : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
