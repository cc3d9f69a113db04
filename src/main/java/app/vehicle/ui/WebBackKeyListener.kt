/*
 * Consumes a back key-down only while the web view can go back, moving it back one page; other
 * keys, key-ups and a back with no history return false and pass on.
 */
package app.vehicle.ui

import android.view.KeyEvent
import android.view.View
import app.databinding.WebRefreshBinding

/** The back key goes back in the page's history while it has one. */
class WebBackKeyListener(private val binding: WebRefreshBinding) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event?.action != KeyEvent.ACTION_DOWN || !binding.webview.canGoBack()) return false
        binding.webview.goBack()
        return true
    }
}
