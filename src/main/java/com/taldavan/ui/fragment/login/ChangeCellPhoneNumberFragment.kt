/*
 * Screen where the user types a verification code for the mobile number held by the
 * activity-scoped MobileLoginViewModel2. The layout binds both view models and a ClickHandler, and
 * the keyboard opens shortly after each resume. performAction sends VerifyMobilePhoneBySmsMutation
 * with that number and the typed text, shows loading until it settles, then either opens a retry
 * dialog or hands the returned verifyId to codeListener.
 */
package com.taldavan.ui.fragment.login

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.PhoneLoginBinding2
import app.graphql.VerifyMobilePhoneBySmsMutation
import com.taldavan.R
import com.taldavan.ext.xtCollect
import com.taldavan.ui.activity.login.MobileLoginViewModel2
import com.taldavan.ui.fragment.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.taldavan.ext.flow.catchAppError
import com.taldavan.ext.toFlow

class ChangeCellPhoneNumberFragment : BaseFragment<VerifyCodeViewModel, PhoneLoginBinding2>(
    VerifyCodeViewModel::class, R.layout.fragment_change_cell_phone
) {

    /**
     * Scoped to the host activity, so its state is shared with other fragments there;
     * performAction reads its phoneNumber.
     */
    val mainViewModel: MobileLoginViewModel2 by activityViewModels()

    override fun onDataBindingConfig(dataBinding: PhoneLoginBinding2) {
        dataBinding.verifyCodeViewModel = viewModel
        dataBinding.loginViewModel = mainViewModel
        dataBinding.phoneNumberHandler = ClickHandler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The parent asks to clear the entered code
        parentFragmentManager.setFragmentResultListener("verify_clear", this) { _, _ ->
            dataBinding.phoneInput.text.clear()
        }
        // The result listener above reads dataBinding only when a result arrives, so registering
        // it before this call does not need the view.
        super.onCreate(savedInstanceState)
        viewModel.initState()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Inside lifecycleScope, the delayed keyboard request is cancelled if the fragment is
            // destroyed during the 250 ms wait.
            delay(250)
            KeyboardUtils.showSoftInput(
                dataBinding.phoneInput
            )
        }
    }

    override fun initView(
        savedInstanceState: Bundle?, viewModel: VerifyCodeViewModel, dataBinding: PhoneLoginBinding2
    ) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        lifecycleScope.launch(block = ChangeCellPhoneNumberFragmentQueryCurrentUserClosure(this))
    }

    fun sendPhoneCode() {
        lifecycleScope.launch(block = ChangeCellPhoneNumberFragmentSendPhoneCodeClosure(this))
    }

    // Verifies the entered code for the current mobile number; on failure offers a retry dialog
    internal fun performAction() {
        lifecycleScope.launch {
            showLoading()
            // A null phone number is sent as an empty string; the code is whatever phoneInput
            // holds at call time.
            VerifyMobilePhoneBySmsMutation(
                mainViewModel.phoneNumber.value ?: "",
                dataBinding.phoneInput.text.toString()
            ).toFlow()
                .catchAppError { error ->
                    KeyboardUtils.hideSoftInput(requireActivity())
                    dismissLoading()
                    // A null or empty error message falls back to a fixed text, so the dialog body
                    // is never blank.
                    val message = if (error.message.isNullOrEmpty()) "验证失败" else error.message!!
                    // Retrying calls performAction again, which launches a new coroutine and
                    // rereads the input.
                    val retry = { performAction() }
                    val fragment = this@ChangeCellPhoneNumberFragment
                    val dialog = MaterialDialog(fragment.requireContext())
                    dialog.message(null, message, null)
                    dialog.positiveButton(
                        R.string.retry, null,
                        ChangeCellPhoneNumberFragmentShowErrorDialogInlinedShowLambda1(fragment, message, retry)
                    )
                    dialog.negativeButton(
                        null, "重新输入",
                        ChangeCellPhoneNumberFragmentShowErrorDialogInlinedShowLambda2(fragment, message, retry)
                    )
                    dialog.cancelable(true)
                    // Back press dismisses the dialog, but a tap outside does not.
                    dialog.cancelOnTouchOutside(false)
                    dialog.show()
                }
                .xtCollect { data ->
                    dismissLoading()
                    KeyboardUtils.hideSoftInput(requireActivity())
                    // verifyId is null when any level of the response is null; with no
                    // codeListener set, the result is dropped.
                    codeListener?.onResult(data?.verifyMobilePhoneBySms?.verifyId)
                }
        }
    }

    /**
     * Despite the parameter name, onResult receives the verifyId from the response, not the typed
     * code.
     */
    interface CodeCallback {
        fun onResult(code: String?)
    }

    inner class ClickHandler {
        /** The screen this handler serves, for the binding's callbacks. */
        @JvmField val fragment: ChangeCellPhoneNumberFragment = this@ChangeCellPhoneNumberFragment
    }

    companion object {
        /**
         * Verifies the typed code; the code input's watcher calls this once the whole code is typed.
         */
        @JvmStatic
        fun performAction(fragment: ChangeCellPhoneNumberFragment) = fragment.performAction()
    }

    var codeListener: CodeCallback? = null
}
