/*
 * Queries whether referral URLs are enabled, stores the answer in the activity's openState and
 * makes the third switch visible. Each instance is a suspend function over a CoroutineScope that
 * the activity launches. It reads and writes the activity's openState and dataBinding.
 */
package com.taldavan.ui.fragment.vehicle

import android.view.View
import app.log.core.util.Logger
import app.databinding.VehicleSettingBinding
import app.graphql.EnableTeslaReferralUrlQuery
import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import com.taldavan.ext.toFlow

class VehicleSettingActivityQueryReferralUrStateClosure(
    private val activity: VehicleSettingActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val apolloResponse1: Flow<EnableTeslaReferralUrlQuery.Data?> = EnableTeslaReferralUrlQuery().toFlow()
            .catch(VehicleSettingActivityQueryReferralUrStateClosure1x1())
        // Flow catch operators only see upstream errors, so an exception from the collect body,
        // such as a failed VehicleSettingBinding cast, lands in this try and is logged and
        // printed.
        try {
            // The == true comparison gives false when Data or enableTeslaReferralUrl is null.
            apolloResponse1.catch(RequestExtXtCollectClosure4()).collect { Data ->

                activity.openState.value = Data?.enableTeslaReferralUrl == true
                (activity.dataBinding as VehicleSettingBinding).switchThree.visibility = View.VISIBLE

            }
        } catch (e: Exception) {
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
                val error = "@AppError: 最后的xtCollect异常拦截 ${e.message}"
                kotlin.io.print(error)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
