/*
 * Sets each discover tab's title from the tabFragments keys by position. Position 1 also gets a
 * custom layout.
 */
package app.discover.ui

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.taldavan.R
import com.taldavan.ui.fragment.discover.DiscoverFragment

class TabConfigurator(val fragment: DiscoverFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Make community use custom tab

        if (position == 1) {
            // setCustomView replaces the default tab view, so the text color is copied from the
            // TabLayout to keep this tab's colors matching the standard tabs.
            val itemView = tab.setCustomView(R.layout.tab_item_community).customView
            val tv = itemView?.findViewById<TextView>(android.R.id.text1)
            tv?.setTextColor(fragment.dataBinding.tabLayout.tabTextColors)
        }
        // The key order must match DiscoverPagerAdapter's value order; a position past the key
        // count throws.
        tab.text = fragment.tabFragments.keys.toTypedArray()[position]
    }

}
