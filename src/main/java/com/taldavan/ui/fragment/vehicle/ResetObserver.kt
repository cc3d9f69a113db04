/*
 * Resets a shared Boolean LiveData flag to false whenever the observed Boolean changes.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ResetObserver(private val resetFlag: MutableLiveData<Boolean>) : Observer<Boolean> {
    override fun onChanged(reset: Boolean) {
        resetFlag.value = false
    }
}
