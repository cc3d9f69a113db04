/*
 * A single shared observer of a pair made of an Int list and a nullable Int, keeping no state
 * between calls.
 */
package com.taldavan.ui.activity.vehicle

import androidx.lifecycle.Observer

object PairObserver : Observer<Pair<List<Int>, Int?>> {

    override fun onChanged(pair: Pair<List<Int>, Int?>) {
        val (list, second) = pair
        if (second != null) {
            if (second != 1) {
                second.toInt()
            }
        }
    }
}
