/*
 * Fetches a revoke URL through a GraphQL query flow and, when it is non-empty, opens
 * TeslaRevokeAuthActivity with that URL and closes the settings activity. Otherwise it shows a
 * short error toast. The class is itself a suspend function of a CoroutineScope and ignores that
 * scope.
 */
package com.taldavan.ui.fragment.vehicle

import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.RequestExtXtCollectClosure4
import app.graphql.RevokeTeslaAuthQuery
import com.taldavan.ui.activity.tesla.TeslaRevokeAuthActivity
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import com.taldavan.ext.queryFlow

class VehicleSettingActivityRevokeTeslaAuthClosure(
    private val activity: VehicleSettingActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            queryFlow(RevokeTeslaAuthQuery())
                .catch(RequestExtXtCollectClosure4())
                .collect {
                    // Any null along the chain gives a null URL, and a null URL takes the toast
                    // branch.
                    val requestUrl = it?.teslaAuth?.revokeUrl
                    if (requestUrl.isNullOrEmpty().not()) {
                        Intent(activity, TeslaRevokeAuthActivity::class.java).apply {
                            putExtra("requestUrl", requestUrl)
                            activity.startActivity(this)
                            // Finishing right after startActivity swaps the settings screen for
                            // the revoke screen.
                            activity.finish()
                        }
                    } else ToastUtils.showShort("异常,请重试!")

                }

        } catch (e: Exception) {
            // Exceptions that escape the flow are only logged, never rethrown, and the inner try
            // keeps a failing log call from propagating.
            try {
                LogUtils.e("@AppError:默认的xtCollect异常拦截---->" + (e.message))
                print("@AppError: 最后的xtCollect异常拦截 " + (e.message))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
