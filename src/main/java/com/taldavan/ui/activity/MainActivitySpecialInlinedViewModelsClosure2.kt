/*
 * Returns the activity's ViewModelStore only when invoked, so a lazy ViewModel lookup reads the
 * store at first use.
 */
package com.taldavan.ui.activity

import androidx.activity.ComponentActivity

/**
 * 直接转发到 {@link ComponentActivity#getViewModelStore()}，用于延迟获取 ViewModelStore。
 */
class MainActivitySpecialInlinedViewModelsClosure2(val viewModelsActivity: ComponentActivity) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = viewModelsActivity.viewModelStore
}
