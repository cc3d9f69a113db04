/*
 * Switches the shop header between two looks on each scroll change: an opaque one with a white
 * footer, black tab text and the black icon set, and a see-through one with a transparent footer,
 * white tab text and the default icons. Only t is read, and every call sets all five styles again,
 * whether or not the look has changed.
 */
package app.shop.web

import androidx.core.content.ContextCompat
import app.databinding.ShopFragmentBinding
import com.taldavan.R
import com.taldavan.ui.fragment.shop.MyScrollWebView
import com.taldavan.ui.fragment.shop.ShopFragment2

class ShopScrollListener(
    val fragment: ShopFragment2,
    val binding: ShopFragmentBinding,
) : MyScrollWebView.OnScrollListener {

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // The test is inclusive: t = 50 already gives the opaque look, while t = 49 keeps the
        // see-through one.
        if (t >= 50) {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when a scroll arrives.
            binding.footerLayout.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
            )
            // Selected and unselected tab text get the same colour in both looks, so colour alone
            // does not mark the selected tab.
            binding.tabLayout.setTextSelectColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.black
                )
            )
            binding.tabLayout.setTextUnselectColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.black
                )
            )
            binding.iconBack.setBackgroundResource(R.drawable.ic_shop_car_black)
            binding.iconShare.setBackgroundResource(R.drawable.ic_shop_search_black)
            binding.iconMore.setBackgroundResource(R.drawable.ic_shop_logo_black)
        } else {
            // This branch restores, one by one, the same five properties the branch above sets.
            binding.footerLayout.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.transparent
                )
            )
            binding.tabLayout.setTextSelectColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
            )
            binding.tabLayout.setTextUnselectColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
            )
            binding.iconBack.setBackgroundResource(R.drawable.ic_shop_car)
            binding.iconShare.setBackgroundResource(R.drawable.ic_shop_search)
            binding.iconMore.setBackgroundResource(R.drawable.icon_shop_taldavan)
        }
    }
}
