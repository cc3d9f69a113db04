/*
 * Titles each tab with the string resource whose id is the key at that position in the container's
 * fragments map, so tab labels line up with the pages the pager adapter builds from that map's
 * values.
 */
package app.search.result.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.taldavan.ui.fragment.search.result.SearchResultContainerFragment

class SearchResultTabConfigurator(
    val fragment: SearchResultContainerFragment
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(
            fragment.getString(
                fragment.fragments.keys.toTypedArray()[position]
            )
        )
    }
}
