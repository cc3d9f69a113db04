/*
 * Receives a Boolean toggle and passes it, with the fragment, to a coroutine launched in the
 * discover fragment's lifecycle scope.
 */
package app.discover.ui

import androidx.lifecycle.lifecycleScope
import com.taldavan.ui.fragment.discover.DiscoverFragment
import com.taldavan.ui.fragment.discover.DiscoverFragmentClickProxyShowMenuInvokeClosure1x1
import kotlinx.coroutines.launch

class ShowMenuToggleListener(val owner : DiscoverFragment.ClickProxy) :(Boolean) -> Unit{
    override fun invoke(it: Boolean) {
        // Handle the toggle on the fragment's lifecycle scope
        owner.fragment.lifecycleScope.launch(block = DiscoverFragmentClickProxyShowMenuInvokeClosure1x1(owner.fragment, it))

    }

}
