/*
 * Builds a new mutable list of five new fragment instances on each call, in the order map,
 * discover, vehicle, shop, me.
 */
package com.taldavan.ui.activity

import androidx.fragment.app.Fragment
import com.taldavan.ui.fragment.discover.DiscoverFragment
import com.taldavan.ui.fragment.map.MapFragment
import com.taldavan.ui.fragment.profile.me.MeFragment
import com.taldavan.ui.fragment.shop.ShopFragment2
import com.taldavan.ui.fragment.vehicle.VehicleContainerFragment

/**
 * 构造主页用到的 5 个 Fragment 实例。
 */
object MainActivityFragmentsClosure2 : () -> MutableList<Fragment> {
    override fun invoke(): MutableList<Fragment> {
        val list = mutableListOf<Fragment>()
        // Insertion order sets each fragment's page position, so reordering these lines changes
        // which page appears at each index.
        list.add(MapFragment())
        list.add(DiscoverFragment())
        list.add(VehicleContainerFragment())
        list.add(ShopFragment2())
        list.add(MeFragment())
        return list
    }
}
