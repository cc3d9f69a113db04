/*
 * Handles back presses on the publish screen. Each press goes to the step1Handler bound on the
 * layout binding. Nothing happens while that handler is null.
 */
package com.taldavan.ui.fragment.community

import androidx.activity.OnBackPressedCallback

import app.databinding.PublishArticleStep1Binding

class PublishArticleStep1FragmentOnDataBindingConfigClosure3(
    private val dataBinding: PublishArticleStep1Binding
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        dataBinding.step1Handler?.let { handler ->
            handler.handleBackPress()
        }
    }
}
