/*
 * Requests an SMS code for the stored number without reading the input box. On success it shows
 * the keyboard on the input and reloads viewModel. On failure it offers a snackbar whose retry
 * action requests the code again.
 */
package com.taldavan.ui.fragment.login

import com.blankj.utilcode.util.KeyboardUtils
import com.taldavan.R
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith

class ChangeCellPhoneNumberFragmentSendPhoneCodeClosure(
    private val fragment: ChangeCellPhoneNumberFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * 不依赖 输入的内容
     * 请求 验证码
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Clears earlier input so that the field starts empty for the new code.
        fragment.dataBinding.phoneInput.text.clear()
        fragment.mainViewModel.sendSMS(false)
            .catch {
                it.printStackTrace()
                fragment.makeSnackbar(R.string.error_sms_send_failed).showWith {
                    setAction(R.string.retry) {
                        fragment.sendPhoneCode()
                    }
                }
            }
            .xtCollect {
                KeyboardUtils.showSoftInput(fragment.dataBinding.phoneInput)
                fragment.viewModel.load()
            }
        // The catch block does not rethrow, so once xtCollect returns, the loading indicator is
        // hidden after both success and failure.
        fragment.dismissLoading()
    }
}
