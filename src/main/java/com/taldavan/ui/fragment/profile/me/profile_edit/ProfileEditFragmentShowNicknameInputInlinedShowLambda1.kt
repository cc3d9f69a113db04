/*
 * Confirms the nickname dialog by closing it and then sending a profile update that carries only
 * the entered nickname, collecting the returned flow inside the fragment's lifecycle scope. A
 * failure logs the cause and shows an error-styled snackbar on the fragment's root layout. Each
 * emitted value shows a success snackbar and then asks the view model to sync user info.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import androidx.lifecycle.lifecycleScope
import app.databinding.ProfileEditBinding2
import kotlinx.coroutines.flow.collect
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.taldavan.network.requestBody.ProfileRequest
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith
import com.taldavan.ext.errorMessage

internal class ProfileEditFragmentShowNicknameInputInlinedShowLambda1(private val f: ProfileEditFragment) : (MaterialDialog) -> Unit {

    override fun invoke(d: MaterialDialog) {
        // The input field's text is still read after dismissal, when the coroutine builds the
        // request.
        d.dismiss()

        // Tying the coroutine to lifecycleScope cancels the request when the fragment's lifecycle
        // is destroyed.
        f.lifecycleScope.launch {
            f.profileEditViewModel.updateUserProfile(
                ProfileRequest(
                    nickname = d.getInputField().text.toString()
                )
            )
                .catch { cause ->
                    LogUtils.e("UpdateUserProfile(nickname) failed: $cause")

                    val msg = cause.errorMessage("更新昵称失败")
                    // The cast throws ClassCastException if the fragment's binding is of another
                    // type.
                    val view = (f.dataBinding as ProfileEditBinding2).rootLayout
                    makeSnackbar(msg, view)
                        .showWith { applyStyle(true) }
                }
                .onEach {
                    val view = (f.dataBinding as ProfileEditBinding2).rootLayout
                    makeSnackbar("保存成功", view)
                        .showWith { applyStyle(false) }
                    // Runs once for every emitted value, after the success snackbar.
                    f.profileEditViewModel.syncUserInfo()
                }
                .flowOn(Dispatchers.Main)
                .collect()
        }
    }

}
