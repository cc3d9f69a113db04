/*
 * Returns the host activity's default view model factory, used alongside the activity store
 * supplier; it throws through requireActivity when the fragment has no activity.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class VehicleContainerFragmentSpecialInlinedActivityViewModelsClosure2(
                                                val thisActivityViewModels: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val requireActivity = thisActivityViewModels.requireActivity()
        return requireActivity.defaultViewModelProviderFactory
    }
}
