/*
 * Reacts to discover page switches by pausing every Aliyun player. It then shows the header icon
 * on every page except index 1.
 */
package app.discover.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.taldavan.ui.fragment.discover.DiscoverFragment
import com.taldavan.utils.aliyun.AliPlayManager

class PageChangeListener(val fragment: DiscoverFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        AliPlayManager.instance.pauseAll()
        // Index 1 is the community tab, the same position TabConfigurator gives a custom view.
        if (position == 1) {
            fragment.dataBinding.icon.visibility = View.GONE
        } else {
            fragment.dataBinding.icon.visibility = View.VISIBLE
        }

    }
}
