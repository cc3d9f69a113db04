/*
 * Supplies the load-more footer for a BaseQuickAdapter list. It inflates view_quick_view_load_more
 * and returns that layout's views for the loading, complete, end and fail states, and the base
 * class switches between them by load state.
 */
package app.ui.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView

class QuickLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        // attachToRoot is false, so the adapter attaches the footer itself while the layout params
        // still come from parent.
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.view_quick_view_load_more, parent, false)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView<View>(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView<View>(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView<View>(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView<View>(R.id.load_more_load_fail_view)
    }
}
