/*
 * Jumps the container's view pager to each observed page index, without animation.
 */
package app.search.result.ui

import androidx.lifecycle.Observer
import com.taldavan.ui.fragment.search.result.SearchResultContainerFragment

internal class SearchResultPageObserver<T>(
    val fragment: SearchResultContainerFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        // Any observed value that is not an Int makes this cast throw.
        val it = t as Int
        fragment.dataBinding.viewPager.setCurrentItem(it, false)
    }
}
