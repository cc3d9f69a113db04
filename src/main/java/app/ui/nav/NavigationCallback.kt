/*
 * Callback for navigation clicks carrying a fragment, and for login requirement flags.
 */
package app.ui.nav

import com.taldavan.ui.fragment.BaseFragment

interface NavigationCallback {
    fun onNavigationClick(fragment: BaseFragment<*, *>)
    fun requireLogin(needLogin: Boolean)
}
