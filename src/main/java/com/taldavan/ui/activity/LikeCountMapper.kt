/*
 * Formats the user's like count as text, falling back to "0" when anything is null.
 */
package com.taldavan.ui.activity

import androidx.arch.core.util.Function
import com.taldavan.pojo.UserInfo

class LikeCountMapper : Function<UserInfo?, String> {
    override fun apply(info: UserInfo?): String {
        return String.format("%d", info?.stats?.likes ?: 0)
    }
}
