/*
 * An observer that only casts each value to a nullable map and then discards it.
 */
package com.taldavan.ui.activity.community

import androidx.lifecycle.Observer

object MapChangeObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val map = value as Map<*, *>?
    }
}
