/*
 * Feeds the container's view pager from its fragments map: the page count is the map's size, and
 * each page is built by class name through the child fragment manager's fragment factory.
 */
package app.search.result.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taldavan.ui.fragment.search.result.SearchResultContainerFragment

internal class SearchResultPagerAdapter constructor(
    val fragment: SearchResultContainerFragment,
    host: Fragment,
) : FragmentStateAdapter(host) {
    override fun createFragment(position: Int): Fragment {
        return fragment.childFragmentManager
            .fragmentFactory
            .instantiate(
                fragment.requireActivity().classLoader,
                fragment.fragments.values.toList()[position]
            )
            .apply {
                // Every page starts with an empty arguments bundle.
                arguments = bundleOf()
            }
    }

    override fun getItemCount() = fragment.fragments.size
}
