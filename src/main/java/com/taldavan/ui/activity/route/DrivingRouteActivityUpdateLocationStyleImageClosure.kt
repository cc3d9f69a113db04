/*
 * Loads the image at url as a 10dp square bitmap through Glide and sets it as the icon of the
 * activity's mLocationStyle. The Glide request is built on the calling thread, and then its
 * blocking get() runs inside a one-element flow that is moved to the IO dispatcher. The bitmap is
 * applied in the collector's context. RequestExtXtCollectClosure4 handles errors in the flow, and
 * anything thrown past it is logged.
 */
package com.taldavan.ui.activity.route

import android.graphics.Bitmap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.bumptech.glide.Glide
import com.taldavan.ext.RequestExtXtCollectClosure4
import app.log.core.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.taldavan.ext.dpToPx

class DrivingRouteActivityUpdateLocationStyleImageClosure(
    private val activity: DrivingRouteActivity,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // submit starts the load and returns a future; dpToPx(10) is used for both width and
        // height.
        val target = Glide.with(activity).asBitmap().load(url)
            .submit(activity.dpToPx(10), activity.dpToPx(10))
        // The blocking image load runs off the main thread.
        val bitmapFlow = flowOf(target).map { it.get() }.flowOn(Dispatchers.IO)
        try {
            // The collector receives at most one bitmap; this code only changes mLocationStyle and
            // does not apply it to a map.
            bitmapFlow.catch(RequestExtXtCollectClosure4()).collect { bitmap: Bitmap ->
                activity.mLocationStyle.myLocationIcon(
                    BitmapDescriptorFactory.fromBitmap(
                        bitmap
                    )
                )
            }
        } catch (e: Exception) {
            // Logging has its own try, so a failure while logging only prints its stack trace.
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
