package app.community

import a0.b.a.a.e_2
import android.widget.TextView

/**
 * Returns false for every link, leaving link handling to the default.
 */
object NoOpTextListener : e_2 {
    override fun a(textView: TextView?, link: String?): Boolean {
        return false
    }
}
