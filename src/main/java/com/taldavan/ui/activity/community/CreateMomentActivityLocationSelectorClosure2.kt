/*
 * Supplies a new LocationSelectorFragment on each invocation and never reuses an instance.
 */
package com.taldavan.ui.activity.community

import com.taldavan.ui.fragment.community.LocationSelectorFragment

object CreateMomentActivityLocationSelectorClosure2 : () -> LocationSelectorFragment {
    override fun invoke(): LocationSelectorFragment = LocationSelectorFragment()
}
