// Stands in for the one-tap login's page delegate (com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate):
// wires the app's own views on the authorisation page once the page has made them.
package com.mobile.auth.gatewayauth.ui

import android.view.View

abstract class AbstractPnsViewDelegate {
    /** The authorisation page's view, set when the page shows it. */
    var rootView: View? = null

    abstract fun onViewCreated(view: View?)

    fun findViewById(id: Int): View = rootView!!.findViewById(id)
}
