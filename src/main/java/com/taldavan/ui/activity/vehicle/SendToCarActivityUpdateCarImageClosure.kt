package com.taldavan.ui.activity.vehicle

import com.taldavan.ext.dpToPx
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SendToCarActivityUpdateCarImageClosure constructor(
    private val activity: SendToCarActivity,
    private val carImageUrl: String,
    private val latitude: Double,
    private val longitude: Double
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loads the car image and adds a non-draggable marker at the given coordinates. The marker's
     * icon is the loaded bitmap.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The image is requested at 37 by 66 dp, converted to pixels for this screen's density.
        val carImageFrom = Glide.with(activity)
            .asBitmap()
            .load(carImageUrl)
            .submit(activity.dpToPx(37), activity.dpToPx(66))

        // Wait for the image on the IO dispatcher, then place the car marker at the given position
        flowOf(carImageFrom)
            .map { it.get() }
            .flowOn(Dispatchers.IO)
            .xtCollect {
                // Runs once, after the blocking get() has finished on the IO dispatcher.
                activity.aMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(latitude, longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(it))
                        .draggable(false)
                )
            }
    }
}
