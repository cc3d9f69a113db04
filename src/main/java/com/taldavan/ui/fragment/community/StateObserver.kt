/*
 * LiveData observer for the fragment's toolbar state, where mode selects the target. Mode 0 copies
 * an open flag onto the text-style button and refreshes the style buttons only when the flag is
 * true. Mode 1 copies a flag onto the link button.
 */
package com.taldavan.ui.fragment.community

import androidx.lifecycle.Observer

class StateObserver<T>(
    private val mode: Int,
    private val owner: Any
) : Observer<T> {

    override fun onChanged(t: T) {
        when(mode) {
            0 -> {
                val isOpen = t as Boolean
                (owner as PublishArticleStep1Fragment).dataBinding.textStyleButton.isSelected = isOpen
                isOpen.takeIf { it }?.let { (owner as PublishArticleStep1Fragment).refreshTextStyleButtons() }
            }

            1 -> (owner as PublishArticleStep1Fragment).dataBinding.linkInsert.isSelected = t as Boolean
            else -> throw NullPointerException()
        }
    }

}
