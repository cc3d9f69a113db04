/*
 * A supplier that returns the same fragment it was constructed with on every call.
 */
package com.taldavan.ui.fragment.community

import androidx.fragment.app.Fragment

class CommentDetailBottomSheetSpecialInlinedViewModelsClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
