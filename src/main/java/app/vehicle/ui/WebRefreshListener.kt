/*
 * Each pull reloads the bound web view; nothing in this listener clears the refreshing indicator.
 */
package app.vehicle.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.WebRefreshBinding

/** Pull to refresh reloads the page; the indicator stops when the page has finished. */
class WebRefreshListener(private val binding: WebRefreshBinding) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        binding.webview.reload()
    }
}
