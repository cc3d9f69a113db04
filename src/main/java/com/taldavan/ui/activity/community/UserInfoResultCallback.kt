/*
 * Activity result callback for UserInfo that ignores every result it receives.
 */
package com.taldavan.ui.activity.community

import androidx.activity.result.ActivityResultCallback
import com.taldavan.pojo.UserInfo

object UserInfoResultCallback : ActivityResultCallback<UserInfo> {
    override fun onActivityResult(info: UserInfo) {}
}
