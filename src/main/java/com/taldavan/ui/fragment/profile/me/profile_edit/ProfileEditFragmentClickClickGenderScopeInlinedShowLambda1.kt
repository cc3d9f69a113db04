/*
 * Handles the gender choice list. It closes the dialog, turns the chosen position into the
 * server's gender code, sends it through profileEditViewModel.updateUserProfile and reports the
 * outcome in a snackbar on rootLayout.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.LogUtils
import com.taldavan.network.requestBody.ProfileRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.taldavan.ext.applyStyle
import com.taldavan.ext.errorMessage
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith

/**
 * 选择性别("男", "女", "保密")后提交修改: 男 1, 女 2, 保密 0.
 */
class ProfileEditFragmentClickClickGenderScopeInlinedShowLambda1(private val click: ProfileEditFragment.Click) :
    Function3<MaterialDialog, Int, CharSequence, Unit> {

    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        dialog.dismiss()
        // Positions 0 and 1 become 1 and 2 by adding one, and position 2 becomes 0.
        val gender = if (index == 2) 0 else index + 1
        click.fragment.lifecycleScope.launch {
            click.fragment.profileEditViewModel
                .updateUserProfile(ProfileRequest(gender = gender))
                .catch {
                    LogUtils.e("UpdateUserProfile(gender) failed: $it")
                    val msg = it.errorMessage("修改性别失败")
                    makeSnackbar(msg, click.fragment.dataBinding.rootLayout).showWith { applyStyle(true) }
                }
                .onEach {
                    makeSnackbar("保存成功", click.fragment.dataBinding.rootLayout).showWith { applyStyle(false) }
                    // Refreshes user info only after a successful save.
                    click.fragment.profileEditViewModel.syncUserInfo()
                }
                .flowOn(Dispatchers.Main)
                .collect()
        }
    }
}
