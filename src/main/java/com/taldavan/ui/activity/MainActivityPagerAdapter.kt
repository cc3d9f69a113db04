/*
 * Feeds ViewPager2 the main pages. The page count is the size of activity.fragments, and each page
 * gets a new instance of the class found at that index, built by the FragmentFactory.
 */
package com.taldavan.ui.activity

/**
 * 主页 ViewPager 适配器。
 * 每次创建 Fragment 时都通过 FragmentManager 的 FragmentFactory 按类名重新实例化。
 */
class MainActivityPagerAdapter(
    manager: androidx.fragment.app.FragmentManager,
    lifecycle: androidx.lifecycle.Lifecycle,
    val activity: MainActivity
) : androidx.viewpager2.adapter.FragmentStateAdapter(manager, lifecycle) {
    /**
     * 按页码创建对应的 Fragment。
     */
    override fun createFragment(position: Int): androidx.fragment.app.Fragment {
        val fragmentManager = activity.supportFragmentManager
        val classLoader = activity.classLoader
        // The stored fragment provides only its class name; valid positions run from 0 to
        // getItemCount minus one.
        val className = activity.fragments[position].javaClass.name
        val instance = fragmentManager.fragmentFactory.instantiate(classLoader, className)
        return instance
    }

    /**
     * 返回 Fragment 总数。
     */
    override fun getItemCount(): Int = activity.fragments.size
}
