/*
 * Like ViewModelStoreProducer, each invoke asks ownerProducer for an owner and returns its
 * viewModelStore.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducerTwo(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
