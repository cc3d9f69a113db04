/*
 * Pages the discover screen's tab fragments in a ViewPager2. The page count and order come from
 * the fragment's tabFragments map.
 */
package app.discover.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taldavan.ui.fragment.discover.DiscoverFragment

class DiscoverPagerAdapter(fm: FragmentManager, ll: Lifecycle, val fragment: DiscoverFragment) :
    FragmentStateAdapter(fm, ll) {
    override fun createFragment(position: Int): Fragment {
        // Picks the value at this index in the map's iteration order, the same order
        // TabConfigurator uses for titles. It returns the stored instance rather than a new one.
        val item = fragment.tabFragments.values.toTypedArray()[position]
        return item
    }

    override fun getItemCount(): Int {
        return fragment.tabFragments.size
    }
}
