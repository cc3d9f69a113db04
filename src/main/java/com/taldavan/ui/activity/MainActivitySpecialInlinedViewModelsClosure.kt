/*
 * Returns the activity's default ViewModelProvider factory, reading the property only when invoked
 * rather than at construction.
 */
package com.taldavan.ui.activity

import androidx.activity.ComponentActivity

/**
 * 延迟获取 Activity 默认的 ViewModelProvider.Factory，供 viewModels 使用。
 */
class MainActivitySpecialInlinedViewModelsClosure(val viewModelsActivity: ComponentActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = viewModelsActivity.defaultViewModelProviderFactory
}
