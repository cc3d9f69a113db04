/*
 * Button listener on the profile-edit screen that closes the current dialog and opens a nickname
 * input dialog in its place. The input allows at most 12 characters and no empty value. Its layout
 * shows a matching counter and a helper line. Save and cancel callbacks are supplied as separate
 * handler objects, and the save handler receives the owning fragment.
 */
package ui.profile.edit

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputLayout
import com.afollestad.materialdialogs.input.input
import com.google.android.material.textfield.TextInputLayout
import com.taldavan.R
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragment
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragmentShowNicknameInputClosure1x1
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragmentShowNicknameInputClosure1x4
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragmentShowNicknameInputInlinedShowLambda1
import com.taldavan.ext.dpToPx
/**
 * 输入昵称对话框
 * */
class NicknameInputListener(val owner: ProfileEditFragment.Click) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // The choosing dialog is dismissed before the new one is built, so the two are never shown
        // together.
        di.dismiss()
        with(owner.fragment) {
            MaterialDialog(requireContext()).show {
                // With waitForPositiveButton false, the callback runs as the text changes instead
                // of only on save. allowEmpty false keeps save disabled while the field is empty.
                input(
                    hint = "请输入昵称",
                    maxLength = 12,
                    waitForPositiveButton = false,
                    allowEmpty = false,
                    callback = ProfileEditFragmentShowNicknameInputClosure1x1
                )
                // The error slot is enabled so that messages can appear under the field. The
                // counter maximum of 12 matches maxLength above.
                getInputLayout().let { layout ->
                    layout.isErrorEnabled = true
                    layout.isHelperTextEnabled = true
                    layout.helperText = "不能以空格开头"
                    layout.isCounterEnabled = true
                    layout.counterMaxLength = 12
                    layout.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_FILLED
                    // A filled box with zero stroke width draws no outline around the field.
                    layout.setBoxStrokeWidth(0)
                }
                // this@with is the ProfileEditFragment, giving the save handler access to the
                // fragment.
                positiveButton(R.string.save, click = ProfileEditFragmentShowNicknameInputInlinedShowLambda1(this@with))
                negativeButton(R.string.cancel, click = ProfileEditFragmentShowNicknameInputClosure1x4)
            }
        }
    }
}
