/*
 * Returns the same Fragment, fixed at construction, every time it is invoked.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
