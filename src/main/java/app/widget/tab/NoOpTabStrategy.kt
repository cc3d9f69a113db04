package app.widget.tab

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab configuration that leaves every tab unchanged.
 */
object NoOpTabStrategy : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Tabs keep whatever text and icon they already have.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
