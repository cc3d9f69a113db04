package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.Observer

/**
 * Casts each emitted value to a nullable List; the result is not used further.
 */
private object ListObserver : Observer<Any> {
    override fun onChanged(t: Any?) {
        val list = t as List<*>?
    }

}
