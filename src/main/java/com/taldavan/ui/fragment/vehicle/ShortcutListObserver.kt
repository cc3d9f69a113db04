/*
 * Normalizes an observed shortcut list to exactly four entries and publishes it to a shared
 * LiveData. Empty lists get four preset controls, longer lists are cut to their first four, and
 * shorter ones are padded with default shortcuts.
 */
package com.taldavan.ui.fragment.vehicle

import com.taldavan.R
import com.taldavan.pojo.tesla.Shortcut
import com.taldavan.proto.TeslaInfo
import com.blankj.utilcode.util.LogUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ShortcutListObserver(private val shortcuts: MutableLiveData<MutableList<Shortcut>>) : Observer<MutableList<Shortcut>> {
    override fun onChanged(shortcutList: MutableList<Shortcut>) {
        LogUtils.d("update shortcuts in Vehicle ${shortcutList.size}")
        if (shortcutList.isEmpty()) {
            // The incoming list itself is mutated, so the observed source also holds these presets
            // afterwards.
            shortcutList.addAll(
                listOf(
                    Shortcut(TeslaInfo.ShortcutType.lock, R.string.vehicle_control_lock, R.drawable.ic_vehicle_locked),
                    Shortcut(TeslaInfo.ShortcutType.window, R.string.vehicle_control_window_open, R.drawable.ic_vehicle_window),
                    Shortcut(TeslaInfo.ShortcutType.ft, R.string.vehicle_control_ft, R.drawable.ic_vehicle_ft),
                    Shortcut(TeslaInfo.ShortcutType.rt, R.string.vehicle_control_rt, R.drawable.ic_vehicle_rt)
                )
            )
            shortcuts.value = shortcutList
        } else if (shortcutList.size > 4) {
            // subList is a view backed by the incoming list, not a copy; six entries publish
            // entries 0 to 3.
            shortcuts.value = shortcutList.subList(0, 4)
        } else if (shortcutList.size < 4) {
            // Pad the list up to four entries with empty shortcuts
            shortcutList += ((0 until (4 - shortcutList.size)).map { Shortcut.createDefault() })
            // For example, two entries gain two default shortcuts.
            shortcuts.value = shortcutList
        } else {
            shortcuts.value = shortcutList
        }
    }
}
