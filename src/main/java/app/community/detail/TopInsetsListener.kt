/*
 * Pushes a view below the system bars by setting its top margin to the window's top system inset,
 * and passes the insets on unchanged. The view must have margin layout params, and neither
 * argument may be null, or the non-null assertions throw.
 */
package app.community.detail

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

object TopInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View?, insets: WindowInsetsCompat?): WindowInsetsCompat? {
        v!!
        v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets!!.systemWindowInsetTop
        }
        return insets
    }

}
