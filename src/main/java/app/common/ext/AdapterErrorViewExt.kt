package app.common.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** The view the adapter shows while it has no items (the first child of its empty layout), if any. */
fun errorView(adapter: BaseQuickAdapter<*, *>): View? = adapter.emptyLayout?.getChildAt(0)
