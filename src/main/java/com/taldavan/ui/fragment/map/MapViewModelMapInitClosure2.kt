package com.taldavan.ui.fragment.map

import u.t.w_2

/**
 * Supplies the initial map-init state, which starts as false.
 */
object MapViewModelMapInitClosure2 : () -> w_2<Boolean> {
    override fun invoke(): w_2<Boolean> = w_2(false)
}
