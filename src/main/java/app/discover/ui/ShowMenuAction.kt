/*
 * A click callback that launches the menu work as a coroutine in the discover fragment's lifecycle
 * scope. The coroutine is cancelled when that lifecycle is destroyed.
 */
package app.discover.ui

import androidx.lifecycle.lifecycleScope
import com.taldavan.ui.fragment.discover.DiscoverFragment
import com.taldavan.ui.fragment.discover.DiscoverFragmentClickProxyShowMenuInvokeClosure3x1
import kotlinx.coroutines.launch

class ShowMenuAction(val owner : DiscoverFragment.ClickProxy) :() -> Unit {
    override fun invoke() {
        // Run the menu action on the fragment's lifecycle scope
        owner.fragment.lifecycleScope.launch(block = DiscoverFragmentClickProxyShowMenuInvokeClosure3x1(this))

    }

}
