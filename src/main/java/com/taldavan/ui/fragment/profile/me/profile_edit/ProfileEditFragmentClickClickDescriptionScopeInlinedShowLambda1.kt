/*
 * Saves the description typed into the dialog. The dialog is dismissed, and then a coroutine in
 * the fragment's lifecycle scope sends the text as the signature of a ProfileRequest through the
 * view model's update flow. A failure is logged and shown as an error-styled snackbar. Each
 * emitted result shows a success snackbar and then asks the view model to sync user info.
 */
package com.taldavan.ui.fragment.profile.me.profile_edit

import androidx.lifecycle.lifecycleScope
import com.taldavan.network.requestBody.ProfileRequest
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith
import com.taldavan.ext.errorMessage

/** 编辑简介，点击-- "保存" 提交修改。 */
class ProfileEditFragmentClickClickDescriptionScopeInlinedShowLambda1(private val click: ProfileEditFragment.Click) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
        // The save is cancelled if the fragment's lifecycle is destroyed before the flow
        // completes.
        click.fragment.lifecycleScope.launch {
            click.fragment.profileEditViewModel
                .updateUserProfile(
                    ProfileRequest(signature = dialog.getInputField().text.toString())
                )
                .catch {
                    // catch only handles errors from upstream, so an exception thrown inside
                    // onEach below is not caught here.
                    LogUtils.e("UpdateUserProfile(signature) failed: $it")
                    val msg = it.errorMessage("保存简介失败")
                    val layout = click.fragment.dataBinding.rootLayout
                    makeSnackbar(msg, layout).showWith { applyStyle(true) }
                }
                .onEach {
                    val layout = click.fragment.dataBinding.rootLayout
                    makeSnackbar("保存成功", layout).showWith { applyStyle(false) }
                    // This runs only after a successful emission, so the shared model refreshes
                    // the user info with the saved signature.
                    click.fragment.profileEditViewModel.syncUserInfo()
                }
                .flowOn(Dispatchers.Main)
                .collect()
        }
    }
}
