/*
 * Sends a map point to the vehicle from a coroutine. It shows loading, builds a send request from
 * the title and coordinates, and collects the resulting flow. An upstream failure is caught first,
 * which hides loading and shows an error snackbar. A successful emission hides loading and shows a
 * success snackbar. Anything still thrown out of collection is logged and swallowed, so the
 * coroutine ends normally.
 */
package com.taldavan.ui.activity.route

import app.databinding.DrivingRouteBinding
import app.log.core.util.Logger
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.network.requestBody.SendToCarRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showSnackbar
import com.taldavan.ext.errorMessage
import com.taldavan.ext.setDismissOnTouch

class DrivingRouteActivityPerformSendLocationToCarClosure(
	private val activity: DrivingRouteActivity,
	private val lon: Double,
	private val lat: Double,
	private val title: String?
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		activity.showLoading()
		val flow = activity.viewModel.sendLocationToVehicle(
			SendToCarRequest(
				"android_address",
				SendToCarRequest.Data(title, null, null, lon, lat)
			)
		)
			.catch { e ->
				Logger.error("sendToCar failed: ${e}")
				// An upstream error reaches this handler before the later ones, so loading is
				// cleared and a snackbar that dismisses on touch shows the error.
				activity.dismissLoading()
				showSnackbar(
					makeSnackbar(
						e.errorMessage("发送失败"),
						(activity.dataBinding as DrivingRouteBinding).coordinatorLayout
					)
				) {
					this.setDismissOnTouch(true)
				}
			}
			.flowOn(Dispatchers.Main)
		try {
			flow
				.catch(RequestExtXtCollectClosure4())
				.collect {
					activity.dismissLoading()
					makeSnackbar(
						"发送成功",
						(activity.dataBinding as DrivingRouteBinding).coordinatorLayout
					).show()
				}

		} catch (e: Exception) {
			try {
				Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
				System.out.print("@AppError: " + "最后的xtCollect异常拦截 " + e.message)
			} catch (inner: Exception) {
				inner.printStackTrace()
			}

		}
	}
}
