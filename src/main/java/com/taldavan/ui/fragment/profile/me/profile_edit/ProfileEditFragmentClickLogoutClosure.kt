/*
 * Handles the accepted logout confirmation in a coroutine on the fragment's lifecycleScope.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.taldavan.manager.TaldaVanManager
import kotlinx.coroutines.launch

/**
 * 退出登录确认：清除登录状态后交给宿主(onLogoutListener)关闭编辑页。
 */
class ProfileEditFragmentClickLogoutClosure(private val click: ProfileEditFragment.Click) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val fragment = click.fragment
        fragment.lifecycleScope.launch {
            // logout runs to completion before onLogout, so the host closes the page only after
            // the login state has been cleared.
            TaldaVanManager.logout(fragment.requireContext())
            fragment.onLogoutListener.onLogout()
        }
    }
}
