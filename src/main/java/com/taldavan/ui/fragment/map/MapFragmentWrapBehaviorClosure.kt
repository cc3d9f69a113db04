/*
 * Wraps the fragment's detailBehavior property in a mutable property reference object, reading and
 * writing it through the bound receiver.
 */
package com.taldavan.ui.fragment.map

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.MutablePropertyReference0Impl

class MapFragmentWrapBehaviorClosure(fragment: MapFragment) : MutablePropertyReference0Impl(
    fragment,
    MapFragment::class.java,
    "detailBehavior",
    "getDetailBehavior()Lcom/google/android/material/bottomsheet/BottomSheetBehavior;",
    0
) {
    override fun get(): Any? {
        return (receiver as MapFragment).detailBehavior
    }

    /**
     * A value that is not a BottomSheetBehavior fails this cast at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as MapFragment).detailBehavior = value as BottomSheetBehavior<ConstraintLayout>
    }
}
