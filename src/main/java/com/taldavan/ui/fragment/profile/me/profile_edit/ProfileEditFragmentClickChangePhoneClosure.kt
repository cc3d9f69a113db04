/*
 * This is the cancel action of the change-phone dialog. It only dismisses the dialog and leaves
 * the number unchanged.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import com.afollestad.materialdialogs.MaterialDialog

/** 更换手机号码对话框：关闭对话框。 */
object ProfileEditFragmentClickChangePhoneClosure : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
