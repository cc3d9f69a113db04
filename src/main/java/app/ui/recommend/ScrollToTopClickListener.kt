/*
 * A click selects tab 0 through the fragment's base helper. Nothing happens while that helper is
 * null.
 */
package app.ui.recommend

import android.view.View
import com.taldavan.ui.fragment.discover.recommend.RecommendFragment

internal class ScrollToTopClickListener(private val fragment: RecommendFragment, id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.baseHelper?.onTabSelected(0)
    }
}
