/*
 * A ViewModelStoreOwner that lives outside any activity, so the up-pile screens can share one view
 * model for as long as instance is set.
 */
package com.taldavan.ui.activity.chargingpile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Holds the view model shared by the up-pile screens; the first screen creates [instance], the
 * before-form screen clears and drops it when it is destroyed.
 */
class UpPileViewModelStore : ViewModelStoreOwner {

    private val store = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = store

    companion object {
        var instance: UpPileViewModelStore? = null
    }
}
