/*
 * Reacts to each auth info change, null included, by launching a coroutine in the fragment's
 * lifecycle scope; the new value itself is not passed on.
 */
package com.taldavan.ui.fragment.map

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.taldavan.pojo.AuthInfo
import kotlinx.coroutines.launch

class AuthInfoObserver(val fragment: MapFragment) : Observer<AuthInfo?> {
    override fun onChanged(value: AuthInfo?) {
        fragment.lifecycleScope.launch(block = MapFragmentOnCreateObserverClosure2x1(fragment))
    }
}
