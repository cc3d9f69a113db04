/*
 * Shows a night-themed network ErrorView filled from the error argument. Its retry asks the parent
 * container to fetch the vehicle state again.
 */
package com.taldavan.ui.fragment.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taldavan.ui.widget.error.ErrorView
import java.io.Serializable

/**
 * The vehicle tab's error page ("error": its title and message); retrying fetches the vehicle's
 * state again.
 */
class VehicleErrorFragment : Fragment() {

    /**
     * Serializable so it can travel in the fragment's arguments under the key error.
     */
    data class VehicleError(val title: String, val msg: String) : Serializable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument, or one of another type, gives null, and the view then keeps its own
        // title and message.
        val error = arguments?.getSerializable("error") as? VehicleError
        return ErrorView(requireContext()).apply {
            theme = ErrorView.Theme.Night
            type = ErrorView.ErrorType.Network
            error?.let {
                title = it.title
                msg = it.msg
            }
            // Retry does nothing when the parent is not a VehicleContainerFragment.
            showError {
                (parentFragment as? VehicleContainerFragment)?.fetchVehicleState(false)
            }
        }
    }
}
