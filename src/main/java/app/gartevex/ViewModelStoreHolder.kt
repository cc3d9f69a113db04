/*
 * A ViewModelStoreOwner that holds one ViewModelStore for its own lifetime. The companion's
 * sInstance is a mutable slot that starts null and is filled only by callers.
 */
package app.gartevex

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreHolder : ViewModelStoreOwner {

    private val store = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore {
        // Returns the same store on every call, so view models kept in it outlive any single
        // screen that uses this holder.
        return store
    }

    companion object {
        var sInstance: ViewModelStoreHolder? = null
    }
}
