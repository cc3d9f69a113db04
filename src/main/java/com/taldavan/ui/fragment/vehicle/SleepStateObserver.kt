package com.taldavan.ui.fragment.vehicle

import u.t.u_2
import u.t.x_2

class SleepStateObserver(private val text: u_2<String>) : x_2<Boolean> {
    override fun onChanged(sleepState: Boolean) {
        // true shows the waking text, and false the tap-to-wake prompt.
        if (sleepState) text.m("唤醒中...")
        else text.m("休眠中，点击唤醒")
    }
}
