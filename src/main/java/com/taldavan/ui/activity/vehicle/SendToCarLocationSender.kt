/*
 * Sends the chosen POI's title and coordinates to the vehicle through the activity's view model,
 * with the activity's loading indicator shown during the request. run() must be called from a
 * coroutine: it builds the request from the POI, then collects the view model's flow and shows a
 * short toast for success or failure.
 */
package com.taldavan.ui.activity.vehicle

import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.xtCollect
import com.taldavan.network.requestBody.SendToCarRequest
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

// Sends the selected POI to the vehicle and reports the outcome with a toast.
class SendToCarLocationSender(
    private val activity: SendToCarActivity,
    private val item: PoiItem,
) {
    suspend fun run() {
        activity.showLoading()
        val viewModel = activity.viewModel
        val longitude = item.latLonPoint.longitude
        val latitude = item.latLonPoint.latitude
        val name = item.title
        // Only the name, longitude and latitude come from the POI; the other two Data fields stay
        // null.
        val request = SendToCarRequest(
            "android_address",
            SendToCarRequest.Data(name, null, null, longitude, latitude),
        )
        viewModel.sendLocationToVehicle(request)
            .catch { t ->
                LogUtils.e("sendToCar failed: $t")
                // The catch handler must dismiss loading itself, because a failed flow never
                // reaches the collect block below.
                activity.dismissLoading()
                try {
                    ToastUtils.showShort("发送失败")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            .flowOn(Dispatchers.Main)
            .xtCollect {
                activity.dismissLoading()
                try {
                    ToastUtils.showShort("已发送至车辆")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
    }
}
