/*
 * Pushes each observed value into the given MutableLiveData as a Shortcut; only indexes 0 to 4 do
 * this, and any other index throws NullPointerException on every change.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.taldavan.pojo.tesla.Shortcut

internal class ShortcutObserver<T>(private val index: Int , private val liveData: MutableLiveData<Shortcut>) : Observer<T> {
    override fun onChanged(value: T) {
        when (index) {
            0, 1, 2, 3, 4 -> liveData.setValue(value as Shortcut)
            else -> throw NullPointerException()
        }
    }
}
