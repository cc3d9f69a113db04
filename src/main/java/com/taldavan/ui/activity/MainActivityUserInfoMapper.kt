package com.taldavan.ui.activity

import com.taldavan.pojo.UserInfo

/**
 * 将 {@link com.taldavan.pojo.UserInfo} 转换成布尔值：objectId 是否非空；UserInfo 或 objectId 为空时返回 null。
 */
class MainActivityUserInfoMapper : androidx.arch.core.util.Function<UserInfo?, Boolean?> {
  override fun apply(input: UserInfo?): Boolean? {
    // An empty objectId gives false, while a null UserInfo or null objectId gives null.
    return input?.objectId?.isNotEmpty()
  }
}
