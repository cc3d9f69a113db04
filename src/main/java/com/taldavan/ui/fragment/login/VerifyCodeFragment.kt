/*
 * Runs the code-entry step of a phone sign-in flow. It reads its setup from fragment arguments and
 * binds its own view model and the activity-shared MobileLoginViewModel2 to the layout. ClickProxy
 * sends a new SMS code and reloads this screen's view model. performAction submits the code by
 * updating the phone number, doing a WeChat login or doing a plain login, and closes the activity
 * on success. On failure it shows a dialog whose retry runs performAction again.
 */
package com.taldavan.ui.fragment.login

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.VerifyCodeBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.taldavan.R
import com.taldavan.ext.xtCollect
import com.taldavan.ui.activity.login.MobileLoginViewModel2
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith

class VerifyCodeFragment : BaseFragment<VerifyCodeViewModel, VerifyCodeBinding>(
    VerifyCodeViewModel::class, R.layout.fragment_verify_code
) {

    /**
     * Scoped to the hosting activity, so other fragments of that activity get this same instance
     * and its state outlives this fragment.
     */
    internal val mobileLoginViewModel by activityViewModels<MobileLoginViewModel2>()

    /**
     * Set from arguments in initView and passed as-is to updatePhoneNumber; becomes null when the
     * argument is missing.
     */
    internal var newPhoneNumber: String? = ""
    internal var verifyId: String? = ""
    /**
     * When true, performAction takes the phone-update branch; stays false when there is no
     * arguments bundle.
     */
    private var isUpdateMobilePhone = false

    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: VerifyCodeViewModel,
        binding: VerifyCodeBinding
    ) {
        super.initView(savedInstanceState, viewModel, binding)
        val title = arguments?.getString("title")
        // postValue clears the shared agreement value on the main thread later, not at once.
        mobileLoginViewModel.agreement.postValue("")

        newPhoneNumber = arguments?.getString("newPhoneNuber")
        verifyId = arguments?.getString("verifyId")
        // The null check keeps requireArguments from throwing when the fragment was created
        // without arguments.
        isUpdateMobilePhone = arguments != null && requireArguments().getBoolean("isUpdateMobilePhone")

        // A missing or empty title leaves the layout's own toolbar title.
        title?.let {
            if (it.isNotEmpty()) {
                binding.toolbarTitle.text = it
            }
        }
    }

    override fun onDataBindingConfig(binding: VerifyCodeBinding) {
        binding.verifyCodeViewModel = viewModel
        binding.mobileLoginViewModel = mobileLoginViewModel
        // A new ClickProxy per binding lets layout expressions call sendCode.
        binding.clickProxy = ClickProxy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Bound to this fragment's lifecycle, so results arrive only while it is started. Any
        // "verify_clear" result empties the code input, whatever its bundle holds.
        parentFragmentManager.setFragmentResultListener("verify_clear", this) { _, _ ->
            dataBinding.apply {
                verifyCodeInput.text.clear()
            }
        }
        super.onCreate(savedInstanceState)
        // Runs on each creation; a successful sendCode calls it again.
        viewModel.load()
    }

    override fun onResume() {
        super.onResume()
        // Short delay so the input is ready before the soft keyboard is handled
        lifecycleScope.launch {
            delay(250)
            KeyboardUtils.hideSoftInput(dataBinding.verifyCodeInput)
        }
    }

    inner class ClickProxy {
        /** The screen this proxy serves, for the binding's callbacks. */
        val fragment: VerifyCodeFragment
            get() = this@VerifyCodeFragment

        /**
         * Clears any old code before the request. Every failure of the sendSMS flow is handled the
         * same way: its stack trace is printed and a snackbar offers retry, which restarts this
         * whole method. dismissLoading runs once collection ends.
         */
        fun sendCode() {
            lifecycleScope.launch {
                showLoading()
        
                dataBinding.apply {
                    verifyCodeInput.text.clear()
                }

                mobileLoginViewModel.sendSMS(false).catch {
                    it.printStackTrace()
                    when (it) {
                        else -> {
                            makeSnackbar(R.string.error_sms_send_failed).showWith {
                                setAction(R.string.retry) {
                                    sendCode()
                                }
                            }
                        }
                    }
                }.xtCollect {
                    // Runs for each value the send flow emits.
                    KeyboardUtils.hideSoftInput(dataBinding.verifyCodeInput)
                    viewModel.load()
                }
                dismissLoading()
            }
        }
    }

    private fun performAction() {
        // The update flag is checked first, so smsCodeType only matters when not updating. In
        // every branch an Error state opens the retry dialog with performAction itself, which
        // picks its branch again. Other non-success states do nothing.
        if (isUpdateMobilePhone) {
            lifecycleScope.launch {
                // verifyId and newPhoneNumber may be null here if their arguments were absent.
                when (val result = mobileLoginViewModel.updatePhoneNumber(verifyId, newPhoneNumber)) {
                    is UncertainState.Error -> {
                        showErrorDialog(result.exception.message.orEmpty(), ::performAction)
                    }

                    is UncertainState.Success -> {
                        requireActivity().finish()
                    }

                    else -> {}
                }

                dismissLoading()
            }
        } else if (mobileLoginViewModel.smsCodeType.value == "wechat_app") {
            lifecycleScope.launch {
                when (val result = mobileLoginViewModel.wechatLogin(parentFragmentManager)) {
                    is UncertainState.Error -> {
                        showErrorDialog(result.exception.message.orEmpty(), ::performAction)
                    }

                    is UncertainState.Success -> {
                        requireActivity().finish()
                    }

                    else -> {}
                }
            }
        } else {
            try {
                lifecycleScope.launch {
                    showLoading()
                    when (val result = mobileLoginViewModel.login()) {
                        is UncertainState.Error -> {
                            showErrorDialog(result.exception.message.orEmpty(), ::performAction)
                        }

                        is UncertainState.Success -> {
                            // loggedIn gets the login data before the activity closes.
                            loggedIn(result.data)
                            requireActivity().finish()
                        }

                        else -> {}
                    }
                    dismissLoading()
                }
            } catch (e: Exception) {
                ShowToast.show(
                    msg = "登录异常请重试",
                    type = ShowToast.Type.ERROR,
                    gravity = ShowToast.Gravity.TOP
                )
                dismissLoading()
            }
        }
    }

    companion object {
        /**
         * Sends the typed code: update the phone number, bind it to the WeChat account, or sign
         * in with it. The code input's watcher calls this once the whole code is typed.
         */
        @JvmStatic
        fun submitCode(fragment: VerifyCodeFragment) = fragment.performAction()
    }

    /**
     * Retries the step that failed, once its error dialog is confirmed.
     */
    internal fun onErrorConfirmed() {
        performAction()
    }

    internal fun showErrorDialog(message: String, relogin: () -> Unit) {
        // Retry calls relogin. The other button swaps a new InputPhoneNumberFragment into
        // container_layout without a back stack entry, so Back does not return to this screen.
        MaterialDialog(requireContext()).apply {
            message(text = message)
            positiveButton(R.string.retry) {
                relogin()
            }
            negativeButton(text = "重新输入") { dialog ->
                parentFragmentManager.beginTransaction().replace(R.id.container_layout, InputPhoneNumberFragment()).commit()
            }
        }.show {
            // Back dismisses the dialog but an outside tap does not; dismissing runs neither
            // button action.
            cancelable(true)
            cancelOnTouchOutside(false)
        }
    }
}
