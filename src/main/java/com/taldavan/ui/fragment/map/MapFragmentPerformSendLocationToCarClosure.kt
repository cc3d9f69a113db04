/*
 * Sends a longitude, latitude and optional title to the vehicle, showing a loading indicator while
 * the request flow runs. A failure or a delivered response both hide the indicator and show a
 * snackbar on the fragment's home view.
 */
package com.taldavan.ui.fragment.map

import com.taldavan.ext.errorMessage
import app.log.core.util.Logger
import com.taldavan.ext.xtCollect
import com.taldavan.network.requestBody.SendToCarRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith

/**
 * Implements the suspend (CoroutineScope) -> Unit function type, so an instance can be passed
 * wherever such a block is taken.
 */
class MapFragmentPerformSendLocationToCarClosure(
    private val fragment: MapFragment,
    private val lon: Double,
    private val lat: Double,
    private val title: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 显示提示
        fragment.showLoading()
        //1、发起网络请求，发送目标位置到车载
        fragment.viewModel.sendLocationToVehicle(
            SendToCarRequest(
                "android_address",
                SendToCarRequest.Data(title, null, null, lon, lat)
            )
        ).catch {
            // The catch sits upstream of flowOn(Dispatchers.Main), so this handler and its UI
            // calls run on the main dispatcher; errorMessage is given a fallback text.
            Logger.error("sendToCar failed: $it")
            fragment.dismissLoading()
            // 显示提示
            makeSnackbar(
                it.errorMessage("发送失败"), fragment.dataBinding.homeView
            ).showWith(MapFragmentPerformSendLocationToCarClosure1x1x1)
        }
            .flowOn(Dispatchers.Main)
            .xtCollect {
                // Runs for each value the flow emits, in the caller's context, since flowOn
                // affects only the operators above it.
                fragment.dismissLoading()
                makeSnackbar("发送成功", fragment.dataBinding.homeView).show()
            }
    }
}
