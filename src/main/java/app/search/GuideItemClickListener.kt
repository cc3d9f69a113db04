/*
 * Relays a click on a guide community card to the SearchAdapter listener's onCommunityClick,
 * passing that card's community.
 */
package app.search

import android.view.View
import com.taldavan.pojo.CommunityDataBean

class GuideItemClickListener(
    val binder: SearchAdapter.GuideItemBinder,
    val bean: CommunityDataBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = binder.adapter as SearchAdapter
        adapter.listener?.onCommunityClick(bean)
    }
}
