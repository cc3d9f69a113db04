package com.taldavan.ui.activity

import com.taldavan.pojo.UserInfo
import u.a.h.a

/**
 * Result callback for user info; a null result is accepted and ignored.
 */
object UserInfoResultCallback : a<UserInfo> {
    override fun onActivityResult(data: UserInfo?) {
    }
}
