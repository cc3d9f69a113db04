/*
 * Returns Glide for a view after registering VehicleImageModelLoader for VehicleImageModel.
 */
package app.vehicle.common.ext.view

import android.view.View
import app.vehicle.image.loader.VehicleImageModel
import app.vehicle.image.loader.VehicleImageModelLoader
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * A process-wide flag that keeps the loader from being prepended to Glide's registry again on
 * later calls.
 */
private var vehicleImagesRegistered = false

/** Glide for this view, able to load a [VehicleImageModel] too. */
fun View.imageLoader(): RequestManager {
    if (!vehicleImagesRegistered) {
        vehicleImagesRegistered = true
        // prepend puts this loader ahead of the loaders already registered for the model type.
        Glide.get(context).registry.prepend(VehicleImageModel::class.java, Bitmap::class.java, VehicleImageModelLoader.Factory())
    }
    return Glide.with(this)
}
