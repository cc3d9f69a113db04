/*
 * Binds the phone number for a verify-code login: a loading indicator shows while the view model's
 * bind flow runs, errors go to handleBindMobileError, and success either ends the login flow or
 * opens profile completion, finishing the host activity in both cases.
 */
package com.taldavan.ui.fragment.login

import com.taldavan.R
import com.taldavan.ext.xtCollect
import com.taldavan.ui.activity.login.LoginActivity
import com.taldavan.ui.activity.login.LoginProfileActivity
import app.common.ActivityStack
import com.blankj.utilcode.util.KeyboardUtils
import com.taldavan.ext.flow.catchAppError

/**
 * 没有绑定手机号的时候执行的校验与绑定
 */
internal suspend fun VerifyCodeFragment.bindMobile() {
    showLoading()

    mobileLoginViewModel.doBindMobilePhone(parentFragmentManager).catchAppError {
        handleBindMobileError(it)
    }.xtCollect { authInfo ->
        /**
         * 只有已补充账号信息的用户才进入首页
         */
        dismissLoading()
        KeyboardUtils.hideSoftInput(requireActivity())
        // Null flags are read strictly: isProfileFilled null sends the user to the profile screen,
        // while isNewbie null still passes this check.
        if (authInfo.isNewbie != true && authInfo.isProfileFilled == true) {
            if (authInfo.isNewbie == true) {
                getString(R.string.login_succeed)
            } else {
                getString(R.string.welcome_back)
            }
            ActivityStack.getInstance().finishByAction("LOGIN_FLAG")
            LoginActivity.sendLoginBroadcast(requireContext())
        } else { /* 没有填写用户信息则跳转到补充用户信息界面 */
            LoginProfileActivity.start(requireContext())
        }
        requireActivity().finish()
    }
}
