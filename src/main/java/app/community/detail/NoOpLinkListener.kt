package app.community.detail

import android.widget.TextView
import a0.b.a.a.e_2

object NoOpLinkListener : e_2 {
    override fun a(textView: TextView, url: String): Boolean {

        // Returning false leaves every link to the default handling.
        return false
    }
}
