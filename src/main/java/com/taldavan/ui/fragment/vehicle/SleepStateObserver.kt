/*
 * Sets a status text: true shows the waking-up message, and false shows the asleep, tap-to-wake
 * prompt.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SleepStateObserver(private val text: MutableLiveData<String>) : Observer<Boolean> {
    override fun onChanged(sleepState: Boolean) {
        if (sleepState) text.value = "唤醒中..."
        else text.value = "休眠中，点击唤醒"
    }
}
