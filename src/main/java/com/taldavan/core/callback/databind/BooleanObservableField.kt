package com.taldavan.core.callback.databind

import androidx.databinding.ObservableField

/**
 * 不会为null的Boolean ObservableField
 */
open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean {
        return super.get() ?: false
    }
}
