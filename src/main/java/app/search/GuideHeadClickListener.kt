/*
 * Relays a guide header button click to the owning SearchAdapter's listener, if one is set.
 */
package app.search

import android.view.View

class GuideHeadClickListener(val binder: SearchAdapter.GuideHeadBinder): View.OnClickListener {
    override fun onClick(view: View) {
        (binder.adapter as SearchAdapter).listener?.onGuideHeadClick()
    }

}
