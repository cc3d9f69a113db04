/*
 * Converts between string maps and Bundles in both directions, so a map can travel through Intent
 * or fragment arguments and be read back.
 */
package com.taldavan.ext

import android.os.Bundle

/** The map as a Bundle of strings under the same keys (how a channel selection travels). */
fun Map<String, String>.toBundle(): Bundle = Bundle().also { bundle ->
    forEach { (key, value) -> bundle.putString(key, value) }
}

/** The Bundle's string entries as a map; entries that are not strings are left out. */
fun Bundle.toStringMap(): Map<String, String> {
    // LinkedHashMap keeps keySet order, and a key holding null or a non-String value never reaches
    // the map.
    val map = LinkedHashMap<String, String>()
    for (key in keySet()) {
        val value = get(key)
        if (value is String) map[key] = value
    }
    return map
}
