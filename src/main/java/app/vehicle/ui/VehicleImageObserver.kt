/*
 * Observer of the vehicle image url. Each change loads that url with Glide into the seat heater
 * fragment's icon view, and a null url is passed to Glide unchanged.
 */
package app.vehicle.ui

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.taldavan.ui.fragment.vehicle.VehicleClimateSeatHeaterFragment

/**
 * Shows the vehicle's top view (the image url of the current vehicle) behind the seat heater buttons.
 */
class VehicleImageObserver(private val fragment: VehicleClimateSeatHeaterFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val imageView = fragment.dataBinding.iconView
        Glide.with(imageView).load(value).into(imageView)
    }
}
