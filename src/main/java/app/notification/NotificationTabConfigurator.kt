/*
 * Titles each tab from the notification fragment's fragments map: the key at the tab's position is
 * a string resource id resolved with getString.
 */
package app.notification

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.taldavan.ui.fragment.notification.NotificationFragment

class NotificationTabConfigurator(val fragment: NotificationFragment) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val title = fragment.getString(fragment.fragments.keys.toIntArray()[position])
        tab.text = title
    }
}
