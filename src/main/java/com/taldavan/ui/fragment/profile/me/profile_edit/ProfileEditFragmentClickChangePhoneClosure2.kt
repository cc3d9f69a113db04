/*
 * This is the confirm action of the change-phone dialog. It opens ChangeCellPhoneNumberActivity
 * from the fragment's activity, and requireActivity throws if the fragment is detached.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import android.content.Intent
import com.taldavan.ui.activity.setting.ChangeCellPhoneNumberActivity
import com.afollestad.materialdialogs.MaterialDialog

/** 更换手机号码对话框：进入更换手机号码页面。 */
class ProfileEditFragmentClickChangePhoneClosure2(private val click: ProfileEditFragment.Click) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        click.fragment.startActivity(Intent(click.fragment.requireActivity(), ChangeCellPhoneNumberActivity::class.java))
    }
}
