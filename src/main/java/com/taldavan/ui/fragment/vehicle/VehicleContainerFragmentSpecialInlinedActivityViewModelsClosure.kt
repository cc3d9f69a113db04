/*
 * Returns the host activity's view model store, so view models are shared at activity scope; it
 * throws if the fragment has no activity.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class VehicleContainerFragmentSpecialInlinedActivityViewModelsClosure(val thisActivityViewModels: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
