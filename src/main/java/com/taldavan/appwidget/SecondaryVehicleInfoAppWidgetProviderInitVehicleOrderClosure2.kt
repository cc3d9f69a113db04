/*
 * Loads a vehicle order's image as a bitmap into two image views of app widgets. Invoking the
 * object builds a Glide request from the order's image URL for each view and starts each load in
 * its own coroutine, and each loaded bitmap goes into the shared RemoteViews for every listed
 * widget id.
 */
package com.taldavan.appwidget

import android.graphics.Bitmap
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.AppWidgetTarget
import com.liulishuo.okdownload.OkDownloadProvider
import com.taldavan.R
import com.taldavan.pojo.tesla.VehicleOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SecondaryVehicleInfoAppWidgetProviderInitVehicleOrderClosure2(
    val detail: VehicleOrder?,
    val remoteViews: RemoteViews,
    val appWidgetIds: IntArray
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null order or a null image URL skips this load, so the view keeps its current content.
        detail?.vehicleImageUrl?.let { url ->
            val request: RequestBuilder<Bitmap> =
                Glide.with(OkDownloadProvider.context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
            // This coroutine is launched in GlobalScope, so cancelling the scope passed to invoke
            // does not cancel the load.
            GlobalScope.launch {
                request.into(
                    AppWidgetTarget(
                        OkDownloadProvider.context,
                        R.id.order_car,
                        remoteViews,
                        *appWidgetIds
                    )
                )
            }
        }
        detail?.vehicleImageUrl?.let { url ->
            val request: RequestBuilder<Bitmap> =
                Glide.with(OkDownloadProvider.context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
            GlobalScope.launch {
                // This target fills R.id.order_car2 from the same URL and updates the same
                // RemoteViews and widget ids as the first load.
                request.into(
                    AppWidgetTarget(
                        OkDownloadProvider.context,
                        R.id.order_car2,
                        remoteViews,
                        *appWidgetIds
                    )
                )
            }
        }
    }
}
