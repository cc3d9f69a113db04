/*
 * Reports the tapped chip's keyword to the listener held by the FlexboxAdapter that created it.
 */
package app.search

import android.view.View

class SearchHistoryClickListener(
    val listener: SearchAdapter.FlexboxAdapter,
    val keyword: String
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.listener?.onKeywordClick(keyword)
    }
}
