/*
 * Tells whether two shortcut-type lists hold equal elements at every position, in order.
 */
package com.taldavan.manager

import com.taldavan.proto.TeslaInfo

val ShortcutTypesEqual: (List<TeslaInfo.ShortcutType>, List<TeslaInfo.ShortcutType>) -> Boolean =
    { old, new ->
        if (old.size != new.size) {
            false
        } else {
            // zip stops at the shorter list, so the size check above keeps a shorter prefix from
            // counting as equal.
            old.zip(new)
                .all { (x, y) -> x == y }
        }
    }
