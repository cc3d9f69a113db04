/*
 * Clears the shared menu action when the scroll offset drops to 600 or below.
 */
package com.taldavan.ui.fragment.discover.community

class CommunityFragmentInitViewClosure4(private val fragment: CommunityFragment) : (Int) -> Unit {
    override fun invoke(scrollY: Int) {
        if (scrollY <= 600) {
            fragment.mainViewModel.actions.value = null
        }
    }
}
