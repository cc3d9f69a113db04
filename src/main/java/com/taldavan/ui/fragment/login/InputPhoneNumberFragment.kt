/*
 * Runs the phone-number step of a login flow, and also a phone-number update flow when the
 * "isUpdateMobilePhone" argument is true. State such as the country code and phone number lives in
 * MobileLoginViewModel2, which is scoped to the host activity, so it is shared with other
 * fragments of that activity. The layout reaches the inner click proxy through data binding. Its
 * doNext queries the app configuration, then either shows the captcha container or requests the
 * SMS code at once. The keyboard is shown shortly after each resume and hidden on each pause.
 */
package com.taldavan.ui.fragment.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.PhoneLoginBinding
import app.graphql.AppConfigQuery
import app.login.ChooseCountryContract
import app.ui.viewmodel.SimpleViewModel
import com.blankj.utilcode.util.KeyboardUtils
import app.log.core.util.Logger
import com.taldavan.R
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.ui.activity.login.MobileLoginViewModel2
import com.taldavan.ui.fragment.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.taldavan.ext.afterTextChanged
import com.taldavan.ext.toFlow

class InputPhoneNumberFragment :
    BaseFragment<SimpleViewModel, PhoneLoginBinding>(
        vmClass = SimpleViewModel::class,
        layoutId = R.layout.fragment_input_phone_number
    ) {

    /**
     * Scoped to the activity, not this fragment, so the same instance survives switching between
     * login fragments.
     */
    val viewModelLazy by activityViewModels<MobileLoginViewModel2>()

    fun interface PhoneCallback {
        fun onPhoneResult(phone: String)
    }

    var callback: PhoneCallback? = null
    /**
     * Set only in initView, from the "isUpdateMobilePhone" argument.
     */
    var isUpdateMode: Boolean = false

    // 选择国家/地区后写入区号
    val countryCodeLauncher =
        registerForActivityResult(ChooseCountryContract()) { result: String? ->
            if (!result.isNullOrEmpty())
                // An empty or null result, such as a cancelled picker, leaves the current code
                // unchanged; a result of "86" is stored as "+86".
                viewModelLazy.countryCode.value = "+$result"
        }

    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: SimpleViewModel,
        dataBinding: PhoneLoginBinding
    ) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        val agreementText = arguments?.getString("title")
        // A missing arguments bundle gives null here, and a missing key gives false, so the check
        // below treats both as not updating.
        val isUpdate = arguments?.getBoolean("isUpdateMobilePhone")
        isUpdateMode = (isUpdate == true)
        if (isUpdateMode) {
            // In update mode the shared phone number is cleared, so a number from an earlier login
            // step is not prefilled.
            viewModelLazy.phoneNumber.value = ""
        }
        if (!agreementText.isNullOrEmpty())
            // Without a non-empty "title" argument the toolbar keeps the title set by the layout.
            dataBinding.toolbarTitle.text = agreementText

        dataBinding.protocolTv.text = "未注册的手机号登录时将自动注册"

        dataBinding.codeInput
            .afterTextChanged(InputPhoneNumberFragmentInitViewClosure2(dataBinding))
    }

    override fun onDataBindingConfig(dataBinding: PhoneLoginBinding) {
        // Each binding gets a new proxy bound to this fragment instance.
        dataBinding.clickProxy = InputPhoneNumberClickProxy()
        // item is this fragment's own SimpleViewModel, while viewModel is the activity-scoped
        // login model.
        dataBinding.item = viewModel
        dataBinding.viewModel = viewModelLazy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        // The keyboard is hidden before super.onPause, so it does not stay open over the next
        // screen.
        KeyboardUtils.hideSoftInput(dataBinding.phoneEdit)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Waits 250 ms before asking for the keyboard; lifecycleScope cancels this if the
            // fragment is destroyed first.
            delay(250)
            KeyboardUtils.showSoftInput(dataBinding.phoneEdit)
        }
    }

    inner class InputPhoneNumberClickProxy {
        // 供单独定义的协程类访问所在的Fragment
        val fragment: InputPhoneNumberFragment
            get() = this@InputPhoneNumberFragment

        fun getMobileCode() {
            // The closure receives this proxy, so it can reach the fragment through the fragment
            // property.
            lifecycleScope.launch(block = InputPhoneNumberFragmentInputPhoneNumberClickProxyGetMobileCodeClosure(this))
        }

        fun refreshCode() {
            lifecycleScope.launch(block = InputPhoneNumberFragmentInputPhoneNumberClickProxyRefreshCodeClosure(this))
        }

        fun doNext() {
            lifecycleScope.launch {
                //查询应用配置
                val params = AppConfigQuery()
                val configFlow = params.toFlow()
                    .catch { getMobileCode() }
                try {
                    configFlow
                        .catch(RequestExtXtCollectClosure4())
                        .collect { data ->
                            //如果验证码功能开启了,则先验证通过后发送,否则直接发送
                            if (data?.appConfig?.verifyCaptcha == true) {
                                // Loads a captcha, then shows its container and makes the code
                                // input focusable so the user can type the answer.
                                refreshCode()//显示验证码组件
                                dataBinding.container.visibility = View.VISIBLE
                                dataBinding.codeInput.isFocusable = true
                            } else
                                getMobileCode()
                        }
                }catch(e:java.lang.Exception)
                {
                    // The logging has its own try, so an error while logging cannot escape the
                    // coroutine.
                    try{
                        Logger.error("@AppError:默认的xtCollect异常拦截---->${e.message}")
                        print("@AppError: 最后的xtCollect异常拦截 ${e.message}")
                    }catch(e: java.lang.Exception){ e.printStackTrace()}
                }
            }
        }
    }
}
