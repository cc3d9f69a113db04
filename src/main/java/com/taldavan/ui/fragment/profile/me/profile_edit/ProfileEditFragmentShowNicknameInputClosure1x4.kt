/*
 * Dialog callback whose only effect is closing the dialog it receives.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import com.afollestad.materialdialogs.MaterialDialog

internal object ProfileEditFragmentShowNicknameInputClosure1x4 : (MaterialDialog) -> Unit {
    override fun invoke(d: MaterialDialog) {
        d.dismiss()
    }
}
