package com.taldavan.ui.fragment.vehicle

import u.t.u_2
import u.t.x_2

class ResetObserver(private val resetFlag: u_2<Boolean>) : x_2<Boolean> {
    /**
     * The reset value is ignored; every change sets resetFlag to false.
     */
    override fun onChanged(reset: Boolean) {
        resetFlag.m(false)
    }
}
