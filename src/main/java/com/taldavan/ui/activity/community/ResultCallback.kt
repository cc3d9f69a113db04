package com.taldavan.ui.activity.community

import androidx.activity.result.ActivityResultCallback
import com.taldavan.pojo.UserInfo

object ResultCallback : ActivityResultCallback<UserInfo?> {
    /**
     * The launcher needs a callback, but the returned user is ignored, including null.
     */
    override fun onActivityResult(result: UserInfo?) {
        // The returned user is not used
    }
}
