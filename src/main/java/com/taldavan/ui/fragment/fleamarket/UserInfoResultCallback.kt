package com.taldavan.ui.fragment.fleamarket

import androidx.activity.result.ActivityResultCallback
import com.taldavan.pojo.UserInfo

/**
 * Stateless callback for a user info result, which is ignored.
 */
object UserInfoResultCallback : ActivityResultCallback<UserInfo?> {
    override fun onActivityResult(result: UserInfo?) {
        // The returned user info is not used here.
    }
}
