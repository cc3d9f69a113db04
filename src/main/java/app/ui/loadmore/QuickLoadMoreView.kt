package app.ui.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import e.c.a.a.a.f.a

class QuickLoadMoreView : a() {

    override fun f(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.view_quick_view_load_more, parent, false)
    }

    override fun e(holder: BaseViewHolder): View {
        return holder.getView<View>(R.id.load_more_loading_view)
    }

    override fun b(holder: BaseViewHolder): View {
        return holder.getView<View>(R.id.load_more_load_complete_view)
    }

    override fun c(holder: BaseViewHolder): View {
        return holder.getView<View>(R.id.load_more_load_end_view)
    }

    override fun d(holder: BaseViewHolder): View {
        return holder.getView<View>(R.id.load_more_load_fail_view)
    }
}
