/*
 * A swipe-to-refresh gesture reruns the fragment's initial request through initRequest, and this
 * listener does not touch the refreshing state itself.
 */
package app.ui.recommend

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taldavan.ui.fragment.discover.recommend.RecommendFragment

internal class RecommendRefreshListener(private val fragment: RecommendFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.initRequest()
    }
}
