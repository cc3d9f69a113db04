/*
 * Calls AliPlayManager's pauseAll each time ViewPager2 reports a newly selected page, after the
 * base callback has run.
 */
package com.taldavan.ui.activity

/**
 * ViewPager2 的页面发生切换时调用 AliPlayManager 的 pauseAll。
 */
class MainActivityPageChangeCallback : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        com.taldavan.utils.aliyun.AliPlayManager.instance.pauseAll()
    }
}
