package com.taldavan.ui.fragment.profile.me.profile_edit

import e.a.a.c

/** 编辑简介，关闭对话框。 */
object ProfileEditFragmentClickClickDescriptionScopeClosure1x3 : Function1<c, Unit> {
    /**
     * Cancel leaves the description unchanged.
     */
    override fun invoke(dialog: c) {
        dialog.dismiss()
    }
}
