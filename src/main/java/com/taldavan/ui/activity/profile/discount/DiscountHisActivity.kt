/*
 * Shows a history screen of coupons as tabs over a ViewPager2, with each page a
 * DiscountListFragment. The "type" extra picks the tab set: offline gets a used tab and an expired
 * tab, and any other type gets only the expired tab. One lazy, ordered map gives both the tab
 * titles and the fragment class names by position, and the adapter adds type and state arguments
 * for each position. A page change callback, added in initView and removed in onDestroy, enlarges
 * and bolds the selected label.
 */
package com.taldavan.ui.activity.profile.discount

import android.graphics.Color
import android.content.res.ColorStateList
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
import app.databinding.TabPagerBinding5
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.graphql.type.CouponState
import com.taldavan.graphql.type.CreateType
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ext.titleBarModel

class DiscountHisActivity : BaseMVVMActivity<BaseViewModel, TabPagerBinding5>(R.layout.activity_discount_his) {
  override val viewModel by viewModels<BaseViewModel>()

  /**
   * Stays OFFLINE when the intent carries no "type" extra.
   */
  private var createType: CreateType = CreateType.OFFLINE
  /**
   * Built on first read with whatever createType holds then, so initView must set createType
   * before the adapter and mediator read this map. mapOf keeps insertion order, so keys and values
   * line up with pager positions.
   */
  private val fragments by
   lazy(LazyThreadSafetyMode.NONE) {
    if (createType == CreateType.OFFLINE) {
      mapOf(
        "已使用" to DiscountListFragment::class.java.name,
        "已过期" to DiscountListFragment::class.java.name
      )
    } else {
      mapOf(
        "已过期" to DiscountListFragment::class.java.name
      )
    }
  }
  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    intent?.getStringExtra("type")?.let {
      createType = CreateType.safeValueOf(it)
    }
    dataBinding.viewModel = this.titleBarModel("历史全部")
    dataBinding.viewPager.adapter = DiscountPagerAdapter(this)
    TabLayoutMediator(
      dataBinding.tabLayout,
      dataBinding.viewPager,
      object : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
          val textView = TextView(this@DiscountHisActivity).apply {
            // The selected state comes before the empty array, which matches any state, because
            // the first matching entry wins; reversed, every label would be gray.
            setTextColor(
              ColorStateList(
                arrayOf(
                  intArrayOf(android.R.attr.state_selected),
                  intArrayOf()
                ),
                intArrayOf(
                  ContextCompat.getColor(
                    this@DiscountHisActivity,
                    R.color.colorOnBackground
                  ),
                  Color.GRAY
                )
              )
            )
            textSize = 14f
            gravity = Gravity.CENTER
            typeface = Typeface.DEFAULT
            // The title comes from the same ordered key list, so for offline, position 1 gets the
            // expired label.
            text = fragments.keys.toList()[i]
          }
          tab.customView = textView
        }
      }).attach()
    dataBinding.viewPager
      .registerOnPageChangeCallback(pageChangeListener)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Removes the callback registered in initView so the pager no longer calls back into this
    // destroyed activity.
    dataBinding.viewPager
      .unregisterOnPageChangeCallback(pageChangeListener)
  }

  inner class DiscountPagerAdapter(l: FragmentActivity) : FragmentStateAdapter(
    l.supportFragmentManager,
    l.lifecycle
  ) {
    override fun createFragment(position: Int): Fragment {
      // Builds the fragment through the fragment manager's factory from the class name at this
      // position, then sets its arguments.
      return supportFragmentManager.fragmentFactory.instantiate(
        classLoader,
        fragments.values.toList()[position]
      ).apply {
        // Arguments follow the position: position 0 asks for USED coupons when offline and for
        // EXPIRED otherwise, matching the single expired tab; position 1 asks for EXPIRED.
        when (position) {
          0 -> {
            arguments = bundleOf(
              "type" to createType.rawValue,
              "state" to if (createType == CreateType.OFFLINE) {
                CouponState.USED.rawValue
              } else {
                CouponState.EXPIRED.rawValue
              }
            )
          }

          1 -> {
            arguments = bundleOf(
              "type" to createType.rawValue,
              "state" to CouponState.EXPIRED.rawValue
            )
          }
        }
      }
    }

    /**
     * There are at most two items, so positions 0 and 1 in createFragment cover every page.
     */
    override fun getItemCount(): Int {
      return fragments.size
    }

  }

  private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      super.onPageSelected(position)
      val tab = dataBinding.tabLayout
      // Restyles every tab on each selection, so the previously selected label returns to 14sp
      // regular while the new one becomes 16sp bold; missing tabs and tabs without a TextView
      // custom view are skipped.
      for (i in 0 until tab.tabCount) {
        val tab = dataBinding.tabLayout.getTabAt(i) ?: continue
        val customView = tab.customView
        if (customView != null && customView is TextView) {
          customView.textSize = if (tab.position == position) 16f else 14f
          customView.typeface = if (tab.position == position) {
            Typeface.DEFAULT_BOLD
          } else {
            Typeface.DEFAULT
          }
        }
      }

    }
  }

}
