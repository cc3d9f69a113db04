/*
 * Maps a possibly null user info to its nickname, showing "..." when unavailable.
 */
package com.taldavan.ui.activity

import androidx.arch.core.util.Function
import com.taldavan.pojo.UserInfo

class NicknameMapper : Function<UserInfo?, String> {
    override fun apply(info: UserInfo?): String {
        return info?.nickname ?: "..."
    }
}
