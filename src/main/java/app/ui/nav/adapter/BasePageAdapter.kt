/*
 * A base for BaseQuickAdapter lists that page, with an empty view whose tap runs a replaceable
 * action. Nothing here changes nextPage, so the code that loads pages must advance it.
 */
package app.ui.nav.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.ext.useDefaultEmptyView

/**
 * A list adapter that loads page by page: it remembers the page to ask for next, loads more at
 * the end of the list, and shows a [com.taldavan.ui.widget.StackView] while the list is empty;
 * a tap on that view runs the action given to [setupEmptyButton].
 */
abstract class BasePageAdapter<T, VH : BaseViewHolder>(layoutResId: Int) :
    BaseQuickAdapter<T, VH>(layoutResId), LoadMoreModule {

    /** The page the next request asks for. */
    var nextPage: Int = 1

    /**
     * Stays null until setupEmptyButton runs. A tap before then does nothing.
     */
    private var emptyAction: (() -> Unit)? = null

    /** What a tap on the empty view does, e.g. ask for [nextPage] again. */
    fun setupEmptyButton(action: () -> Unit) {
        emptyAction = action
    }

    /** Makes the empty view in [context] and hands its taps to the empty button's action. */
    fun setupEmptyResId(context: Context) {
        // The listener reads emptyAction at tap time, so setupEmptyButton may be called before or
        // after this method.
        useDefaultEmptyView(context).setOnClickListener { emptyAction?.invoke() }
    }

    /** Takes the empty view away. */
    fun clearEmpty() {
        removeEmptyView()
    }
}
