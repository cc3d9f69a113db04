/*
 * Performs one contacts load on a coroutine: it fetches the user's followers inside AuthManager's
 * runWithAuthInfo, wrapped by safeRequest, and maps the result onto the view model's LiveData,
 * with success going to contactList and anything else to queryFailed.
 */
package com.taldavan.ui.fragment.community

import com.taldavan.ext.BaseViewModelExtRunWithAuthInfoClosure2
import app.network.HttpRequestManager
import com.taldavan.manager.AuthManager
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.error.AppError
import kotlinx.coroutines.CoroutineScope
import com.taldavan.ext.safeRequest

// Loads the signed-in user's contacts, showing the loading indicator while the request runs.
class UserContactsViewModelLoadContactsClosure(
    private val viewModel: UserContactsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingChange.showLoading()
        AuthManager.getInstance().runWithAuthInfo({
            val result = safeRequest {
                HttpRequestManager.getInstance().apiService.getFollowers(userId!!)
            }
            when (result) {
                is ResultWrapper.Success -> {
                    viewModel.contactList.value = result.value
                }

                else -> {
                    // Every non-success result, whatever its kind, is reported as the same
                    // AppError.
                    viewModel.queryFailed.value = AppError("")
                }
            }
        }, BaseViewModelExtRunWithAuthInfoClosure2())
        // Runs only after runWithAuthInfo returns, so the loader stays up for the whole request.
        viewModel.loadingChange.dismissLoading()
    }

}
