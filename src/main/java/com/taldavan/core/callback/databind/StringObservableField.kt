package com.taldavan.core.callback.databind

import androidx.databinding.ObservableField

/**
 * 不会为null的String ObservableField
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String {
        return super.get() ?: ""
    }
}
