/*
 * Relays the history section's clear button click to the SearchAdapter listener's
 * onHistoryClearClick, if a listener is set.
 */
package app.search

import android.view.View

class HistoryClearClickListener(
    val binder: SearchAdapter.HistorySectionBinder,
    val list: List<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        val adapter = binder.adapter as SearchAdapter
        adapter.listener?.onHistoryClearClick()
    }

}
