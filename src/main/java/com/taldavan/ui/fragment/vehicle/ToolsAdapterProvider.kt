/*
 * Builds a tools adapter for the dashboard fragment whose child-click handler records a new item
 * in MMKV under its objectId, refreshes the whole list, and then opens the fragment's type dialog
 * for the clicked item.
 */
package com.taldavan.ui.fragment.vehicle

import com.tencent.mmkv.MMKV
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class ToolsAdapterProvider(private val fragment: VehicleDashboardFragment) :
    () -> TaldavanToolsFragment.ToolsAdapter {
    override fun invoke(): TaldavanToolsFragment.ToolsAdapter =
        TaldavanToolsFragment.ToolsAdapter().apply {
            setOnItemChildClickListener { adapter, _, i ->
                val conf = data[i]
                if (conf?.isNew == true) {
                    MMKV.defaultMMKV()?.putBoolean(conf.objectId, true)
                }
                adapter.notifyDataSetChanged()
                conf?.let {
                    fragment.showTypeDialog(it)
                }
            }
        }
}
