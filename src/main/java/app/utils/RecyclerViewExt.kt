/*
 * Adds a scroll listener that reports the list's vertical offset, split by scroll direction.
 */
package app.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * 跟踪列表的纵向滚动距离: 向下滚动时把距离交给[onScrollDown], 向上滚动时交给[onScrollUp].
 * 返回的函数移除这个监听.
 */
fun RecyclerView.lazyLoad(onScrollDown: (Int) -> Unit, onScrollUp: (Int) -> Unit): () -> Unit {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Passes the list's whole vertical scroll offset, not this step's dy.
            val offset = recyclerView.computeVerticalScrollOffset()
            // A dy of 0 calls neither callback.
            if (dy > 0) onScrollDown(offset) else if (dy < 0) onScrollUp(offset)
        }
    }
    addOnScrollListener(listener)
    // Call the returned function when done; until then the listener stays on the list.
    return { removeOnScrollListener(listener) }
}
