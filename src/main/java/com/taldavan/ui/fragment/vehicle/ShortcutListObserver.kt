package com.taldavan.ui.fragment.vehicle

import com.taldavan.R
import com.taldavan.pojo.tesla.Shortcut
import com.taldavan.proto.TeslaInfo
import e.k.a.a.j
import u.t.u_2
import u.t.x_2

class ShortcutListObserver(private val shortcuts: u_2<MutableList<Shortcut>>) : x_2<MutableList<Shortcut>> {
    override fun onChanged(shortcutList: MutableList<Shortcut>) {
        j.a("update shortcuts in Vehicle ${shortcutList.size}")
        // Every branch passes exactly four shortcuts to m. An empty list is filled in place with
        // four defaults.
        if (shortcutList.isEmpty()) {
            shortcutList.addAll(
                listOf(
                    Shortcut(TeslaInfo.ShortcutType.lock, R.string.vehicle_control_lock, R.drawable.ic_vehicle_locked),
                    Shortcut(TeslaInfo.ShortcutType.window, R.string.vehicle_control_window_open, R.drawable.ic_vehicle_window),
                    Shortcut(TeslaInfo.ShortcutType.ft, R.string.vehicle_control_ft, R.drawable.ic_vehicle_ft),
                    Shortcut(TeslaInfo.ShortcutType.rt, R.string.vehicle_control_rt, R.drawable.ic_vehicle_rt)
                )
            )
            shortcuts.m(shortcutList)
        } else if (shortcutList.size > 4) {
            // subList is a view of shortcutList, so the extra entries stay in the incoming list.
            shortcuts.m(shortcutList.subList(0, 4))
        } else if (shortcutList.size < 4) {
            // Pad the list up to four entries with empty shortcuts
            shortcutList += ((0 until (4 - shortcutList.size)).map { Shortcut.empty() })
            // Example: a one-entry list gets three empty shortcuts appended.
            shortcuts.m(shortcutList)
        } else {
            shortcuts.m(shortcutList)
        }
    }
}
