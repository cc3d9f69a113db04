package com.taldavan.ui.fragment.profile.me.profile_edit

import e.a.a.c

/** 更换手机号码对话框：关闭对话框。 */
object ProfileEditFragmentClickChangePhoneClosure : Function1<c, Unit> {
    /**
     * Cancel only; no state changes.
     */
    override fun invoke(dialog: c) {
        dialog.dismiss()
    }
}
