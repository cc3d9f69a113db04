/*
 * Activity-result callback for a user info result that ignores every value, including null.
 */
package com.taldavan.ui.activity

import com.taldavan.pojo.UserInfo
import androidx.activity.result.ActivityResultCallback

object UserInfoResultCallback : ActivityResultCallback<UserInfo> {
    override fun onActivityResult(data: UserInfo?) {
    }
}
