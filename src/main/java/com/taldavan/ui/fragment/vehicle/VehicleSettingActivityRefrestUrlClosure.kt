/*
 * Runs the mutation that renews the referral URL and shows the result. It uses the same mmkv
 * "ReferralUrl" fallback as the URL query. Upstream errors dismiss loading in the first catch.
 * Errors from the collect body reach the outer try, where they are logged and printed and loading
 * stays shown.
 */
package com.taldavan.ui.fragment.vehicle

import app.log.core.util.Logger
import app.databinding.VehicleSettingBinding
import app.graphql.RefreshTeslaReferralUrlMutation
import com.taldavan.ext.RequestExtXtCollectClosure4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import com.taldavan.ext.toFlow

class VehicleSettingActivityRefrestUrlClosure(
    private val activity: VehicleSettingActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val apolloResponse: Flow<RefreshTeslaReferralUrlMutation.Data?> = RefreshTeslaReferralUrlMutation().toFlow().map { it as RefreshTeslaReferralUrlMutation.Data? }
            .catch {
                activity.dismissLoading() }
        try {
            apolloResponse.catch(RequestExtXtCollectClosure4()).collect { Data ->
                (activity.dataBinding as VehicleSettingBinding).ReferralUrl.setText("${Data?.refreshTeslaReferralUrl?.referralInfo?.referralUrl}")

                // The elvis turns a missing URL into "", so isNullOrEmpty reduces to an emptiness
                // check. For example, a null referralInfo shows the stored value.
                val url = Data?.refreshTeslaReferralUrl?.referralInfo?.referralUrl?:""
                if (!url.isNullOrEmpty() ) {
                    (activity.dataBinding as VehicleSettingBinding).ReferralUrl.setText("${url}")

                    // Only a non-empty URL is saved, so an empty result never erases an earlier
                    // stored URL.
                    activity.mmkv?.encode("ReferralUrl", url)
                } else {
                    (activity.dataBinding as VehicleSettingBinding).ReferralUrl.setText(
                        activity.mmkv?.decodeString(
                            "ReferralUrl",
                            ""
                        )
                    )
                }

                // This runs once per emitted value, after the text is set.
                activity.dismissLoading()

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
