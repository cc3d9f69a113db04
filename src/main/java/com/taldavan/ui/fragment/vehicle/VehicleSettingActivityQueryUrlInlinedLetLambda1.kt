/*
 * Fetches the referral URL for one object id and shows it in the ReferralUrl field. The last
 * non-empty URL is saved in the activity's mmkv store under "ReferralUrl" and used when a later
 * response has none. Loading is dismissed by the upstream catch on failure, and after each emitted
 * value.
 */
package com.taldavan.ui.fragment.vehicle

import app.log.core.util.Logger
import app.databinding.VehicleSettingBinding
import app.graphql.TeslaReferralUrlQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import com.taldavan.ext.toFlow

//查询拼接URL
class VehicleSettingActivityQueryUrlInlinedLetLambda1(
    private val objectid: String,
    private val activity: VehicleSettingActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val apolloResponse: Flow<TeslaReferralUrlQuery.Data?> = TeslaReferralUrlQuery(objectid).toFlow()
            .catch {
                activity.dismissLoading() }
        // Errors thrown inside the collect block bypass both catch operators and reach this try,
        // which logs them without dismissing loading.
        try {
            apolloResponse.catch { xtCollectCatch(it) }.collect { Data ->
                val url = Data?.teslaReferralUrl?.referralUrl
                // A null Data, a null field and an empty string all take the fallback branch. The
                // stored value there defaults to empty, and setText receives null when mmkv itself
                // is null.
                if (!url.isNullOrEmpty() ) {
                    (activity.dataBinding as VehicleSettingBinding).ReferralUrl.setText(url)

                    // The refresh mutation writes the same key, so whichever request last returned
                    // a URL supplies the fallback.
                    activity.mmkv?.encode("ReferralUrl", url)
                } else {
                    (activity.dataBinding as VehicleSettingBinding).ReferralUrl.setText(
                        activity.mmkv?.decodeString(
                            "ReferralUrl",
                            ""
                        )
                    )
                }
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
