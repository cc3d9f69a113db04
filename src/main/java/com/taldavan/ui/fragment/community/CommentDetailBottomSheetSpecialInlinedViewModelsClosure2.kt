/*
 * Resolves an owner through the given producer on each call and returns that owner's
 * ViewModelStore.
 */
package com.taldavan.ui.fragment.community

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CommentDetailBottomSheetSpecialInlinedViewModelsClosure2(private val ownerProducer: () -> Any) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // A result that is not a ViewModelStoreOwner fails here with ClassCastException.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
