/*
 * Observer for nullable lists whose onChanged ignores every value it receives.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.Observer

object ListObserver : Observer<List<*>?> {
    override fun onChanged(value: List<*>?) {
    }
}
