/*
 * Creates a new MutableLiveData flag on each invoke, starting as false.
 */
package com.taldavan.ui.activity.route

import androidx.lifecycle.MutableLiveData

object DrivingRouteModelMapInitClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
