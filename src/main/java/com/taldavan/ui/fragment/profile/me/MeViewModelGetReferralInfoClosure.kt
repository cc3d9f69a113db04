/*
 * Runs the referral info query and stores in the view model's checked value whether referral info
 * should be shown. The request flow goes through a catch handler before collection, and any
 * exception still thrown is logged instead of reaching the caller.
 */
package com.taldavan.ui.fragment.profile.me

import app.graphql.ReferralInfoQuery
import app.profile.ui.CouponViewModel
import com.taldavan.ext.RequestExtXtCollectClosure4
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import com.taldavan.ext.requestFlow

class MeViewModelGetReferralInfoClosure(
    private val viewModel: CouponViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = requestFlow(ReferralInfoQuery())
        try {
            flow
                .catch(RequestExtXtCollectClosure4())
                .collect {
                    // Only an explicit true sets checked to true; a null response, referralInfo or
                    // isShow gives false.
                    viewModel.checked.value = it?.referralInfo?.isShow == true
                }
        } catch (e: Exception) {
            // Errors that get past the flow's catch operator are only logged
            try {
                Logger.e("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e: Exception) {
                // If logging itself throws, only the stack trace is printed.
                e.printStackTrace()
            }
        }
    }
}
