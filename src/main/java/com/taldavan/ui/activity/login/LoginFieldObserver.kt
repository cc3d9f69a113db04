/*
 * Recomputes pickerState when a text field changes. It becomes true only when the new value and
 * the other field, carSelection or nickname, are both non-empty.
 */
package com.taldavan.ui.activity.login

import androidx.lifecycle.Observer

class LoginFieldObserver(private val kind_block_literal: Int, private val viewModel: Any) : Observer<String> {
    override fun onChanged(it: String) {
        when (kind_block_literal) {
            // Kind 0 is registered on nickname, so it checks carSelection.
            0 -> {
                (viewModel as LoginProfileViewModel).pickerState.value = it.isNotEmpty() && viewModel.carSelection.value.isNotEmpty()
            }

            1 -> {
                (viewModel as LoginProfileViewModel).pickerState.value = it.isNotEmpty() && viewModel.nickname.value.isNotEmpty()
            }

            else -> throw NullPointerException()
        }
    }
}
