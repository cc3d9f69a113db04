/*
 * Checks text from a MaterialDialog input field, showing an error on that field and toggling the
 * dialog's positive button.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField

object ProfileEditFragmentShowNicknameInputClosure1x1 : (MaterialDialog, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, text: CharSequence) {
        // 昵称以空格开头时提示错误，并禁用确认按钮
        val illegal = text.startsWith(" ")
        // A null error clears a message left by an earlier check.
        dialog.getInputField().error = if (illegal) "不能以空格开头" else null
        dialog.setActionButtonEnabled(WhichButton.POSITIVE, !illegal)
    }
}
