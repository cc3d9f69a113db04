/*
 * An extension on VerifyCodeFragment that branches on two auth flags. It needs the fragment
 * attached, since requireContext throws otherwise.
 */
package com.taldavan.ui.fragment.login

import app.common.ActivityStack
import com.taldavan.R
import com.taldavan.pojo.AuthInfo
import com.taldavan.ui.activity.login.LoginActivity
import com.taldavan.ui.activity.login.LoginProfileActivity
import com.taldavan.utils.ShowToast

/**
 * After the SMS log-in, as after binding a phone: a user whose profile is filled goes back where they
 * were (the log-in screens close); a new user, or one whose profile isn't filled, fills it in first.
 */
internal fun VerifyCodeFragment.loggedIn(authInfo: AuthInfo) {
    // A null isNewbie counts as not new, but a null isProfileFilled counts as not filled. So
    // isNewbie null with isProfileFilled true goes back, while isNewbie null with isProfileFilled
    // null opens the profile screen.
    if (authInfo.isNewbie != true && authInfo.isProfileFilled == true) {
        ShowToast.show(getString(R.string.welcome_back))
        // The activities tagged LOGIN_FLAG are finished before the login broadcast is sent.
        ActivityStack.getInstance().finishByAction("LOGIN_FLAG")
        LoginActivity.sendLoginBroadcast(requireContext())
    } else {
        LoginProfileActivity.start(requireContext())
    }
}
