package com.taldavan.ui.activity.community

import androidx.activity.result.ActivityResultCallback
import com.taldavan.pojo.UserInfo

/**
 * Result handler that ignores the returned user info.
 */
object UserInfoResultCallback : ActivityResultCallback<UserInfo?> {

    override fun onActivityResult(result: UserInfo?) {
        // The returned user info is not used.
    }
}
