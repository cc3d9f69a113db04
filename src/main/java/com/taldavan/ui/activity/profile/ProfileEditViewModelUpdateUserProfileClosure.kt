/*
 * Wraps one suspend call that sends the given ProfileRequest to the API service's updateAccount
 * and returns its untyped result.
 */
package com.taldavan.ui.activity.profile

import app.network.HttpRequestManager
import com.taldavan.network.requestBody.ProfileRequest

/**
 * 更新用户资料请求
 *
 * @param request 用户资料请求对象
 */
class ProfileEditViewModelUpdateUserProfileClosure(
    private val request: ProfileRequest
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        HttpRequestManager.getInstance().apiService.updateAccount(request)
}
