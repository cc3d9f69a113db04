/*
 * Supplies ViewPager2 pages from the notification fragment's fragments map, one page per entry,
 * created through the child fragment manager's fragment factory.
 */
package app.notification

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taldavan.ui.fragment.notification.NotificationFragment

class NotificationPagerAdapter(hostFragment: Fragment, val fragment: NotificationFragment) :
    FragmentStateAdapter(hostFragment) {
    override fun getItemCount() = fragment.fragments.size

    /**
     * Each map value is a fragment class name; position picks it in map iteration order, the same
     * order the tab titles use for the keys.
     */
    override fun createFragment(position: Int) =
        fragment.childFragmentManager.fragmentFactory.instantiate(
            fragment.requireActivity().classLoader,
            fragment.fragments.values.toList()[position]
        )
}
