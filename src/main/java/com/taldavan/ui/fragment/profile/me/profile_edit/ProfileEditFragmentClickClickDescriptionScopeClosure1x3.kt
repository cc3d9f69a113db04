/*
 * This is the cancel action of the description dialog. It dismisses the dialog without submitting
 * anything.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import com.afollestad.materialdialogs.MaterialDialog

/** 编辑简介，关闭对话框。 */
object ProfileEditFragmentClickClickDescriptionScopeClosure1x3 : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
