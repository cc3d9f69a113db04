/*
 * Clears an adapter's items when its lifecycle owner is destroyed.
 */
package app.base.common.ext.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter

/** Ties the adapter to the owner: its items are let go when the owner is destroyed. */
fun BaseQuickAdapter<*, *>.bindLifecycle(owner: LifecycleOwner) {
    // Every lifecycle event reaches this observer, but only ON_DESTROY acts, emptying the list.
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) setList(null)
    })
}
