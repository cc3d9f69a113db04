/*
 * Shows the user's coupons in a two-tab ViewPager2, one tab per entry of fragments; both tabs are
 * DiscountListFragment, told apart by the CreateType in their arguments. TabLayoutMediator gives
 * each tab a custom TextView titled with its map key, and pageChangeCallback enlarges and bolds
 * the selected one. Tapping the title text opens DiscountHisActivity for the current page's type,
 * and the "page" extra picks the starting tab.
 */
package com.taldavan.ui.activity.profile.discount

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ext.android.content.intent.executeIntent
import com.taldavan.ext.titleBarModel
import app.databinding.TabLayoutBinding
import app.discount.list.DiscountSearchViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.taldavan.R
import com.taldavan.graphql.type.CouponState
import com.taldavan.graphql.type.CreateType
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ext.onClick

class DiscountActivity :
    BaseMVVMActivity<DiscountSearchViewModel, TabLayoutBinding>(R.layout.activity_discount) {
    override val viewModel: DiscountSearchViewModel
        get() = viewModelLazy

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.pagerData = this.titleBarModel("我的优惠券")
        dataBinding.tabItem = viewModelLazy
        val viewPager = dataBinding.viewPager
        // The activity is passed twice: as DiscountActivity for the fragments map and as
        // FragmentActivity for the fragment manager and lifecycle.
        viewPager.adapter = TabFragmentAdapter(this, this)
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager) { tab, position ->
            val tv = TextView(this)
            val colorOnBackground = ContextCompat.getColor(this, R.color.colorOnBackground)
            val colorGray = Color.GRAY
            // State order matters: state_selected comes first and the empty set is the fallback;
            // reversed, the empty set would match every state and every tab would stay gray.
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(colorOnBackground, colorGray)
            )
            tv.setTextColor(colorStateList)
            tv.textSize = 14f
            tv.gravity = Gravity.CENTER
            tv.typeface = Typeface.DEFAULT
            // mapOf keeps insertion order, so position 0 is the first key and lines up with
            // createFragment's position 0.
            tv.text = fragments.keys.toList()[position]
            tab.customView = tv
        }.attach()
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        dataBinding.titleText.onClick {
            val page = viewPager.currentItem
            // Page 0 maps to OFFLINE and any other page to YOUZAN, matching the arguments
            // createFragment gives each position.
            val type = if (page == 0) CreateType.OFFLINE else CreateType.YOUZAN
            executeIntent<DiscountHisActivity>("type" to type.rawValue)
        }
        val intent = this.intent
        intent?.let {
            // Defaults to tab 0; ViewPager2 clamps an out-of-range index to the last page, and
            // false skips the scroll animation.
            val int = it.getIntExtra("page", 0)
            viewPager.setCurrentItem(int, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    class TabFragmentAdapter(
        private val activity: DiscountActivity,
        fa: FragmentActivity
    ) : FragmentStateAdapter(fa.supportFragmentManager, fa.lifecycle) {

        override fun getItemCount(): Int {
            return activity.fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Looks up the class name by position and builds a new instance through the fragment
            // factory.
            val fragment = activity.supportFragmentManager.fragmentFactory
                .instantiate(activity.classLoader, activity.fragments.values.toList()[position])
            // Only positions 0 and 1 get arguments; both ask for UNUSED coupons and differ only in
            // CreateType.
            when (position) {
                0 -> fragment.arguments = bundleOf(
                    "type" to CreateType.OFFLINE.rawValue, "state" to CouponState.UNUSED.rawValue
                )

                1 -> fragment.arguments = bundleOf(
                    "type" to CreateType.YOUZAN.rawValue, "state" to CouponState.UNUSED.rawValue
                )
            }
            return fragment
        }

    }

    private val viewModelLazy by viewModels<DiscountSearchViewModel>()

    /**
     * Maps tab title to fragment class name; its size sets the page count, and any entry beyond
     * position 1 would get no arguments.
     */
    private val fragments: Map<String, String> by lazy {
        mapOf(
            "超级车间" to DiscountListFragment::class.java.name,
            "示例商店" to DiscountListFragment::class.java.name
        )
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val tabLayout = dataBinding.tabLayout
            val tabCount = tabLayout.tabCount
            for (i in 0 until tabCount) {
                val tabAt = tabLayout.getTabAt(i)
                (tabAt?.customView as? TextView)?.apply {
                    // The selected tab becomes 16sp bold; the others return to the 14sp regular
                    // style set in the mediator.
                    textSize = if (tabAt.position == position) 16f else 14f
                    typeface = if (tabAt.position == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                }
            }
        }
    }
}
