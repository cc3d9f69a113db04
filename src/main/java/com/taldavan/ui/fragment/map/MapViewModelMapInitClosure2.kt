/*
 * Creates a new LiveData flag that starts at false on each call.
 */
package com.taldavan.ui.fragment.map

import androidx.lifecycle.MutableLiveData

object MapViewModelMapInitClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
