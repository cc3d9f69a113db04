/*
 * When a tab is selected, loads that tab's URL in the shop web view and stores it as the
 * fragment's current URL, or loads a fixed home page if the tab has none. Either way it marks that
 * a tab has loaded.
 */
package app.shop.web

import app.databinding.ShopFragmentBinding
import com.taldavan.ui.fragment.shop.ShopFragment2
import com.blankj.utilcode.util.LogUtils
import com.flyco.tablayout.listener.OnTabSelectListener

class ShopTabSelectListener(
    val fragment: ShopFragment2,
    val binding: ShopFragmentBinding,
) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        LogUtils.log(6, "MSH", "tablayout   $position")
        val item = fragment.tabList[position].url
        // The fallback page is not written to currentUrl, so currentUrl keeps the previous tab's
        // URL.
        if (item != null) {
            fragment.currentUrl = item

            binding.webView.loadUrl(item)
        } else {
            binding.webView.loadUrl("https://shop.example/v2/feature/home")
        }
        fragment.hasLoadedTab = true
    }

    /**
     * Selecting the same tab again does nothing.
     */
    override fun onTabReselect(position: Int) {


    }
}
