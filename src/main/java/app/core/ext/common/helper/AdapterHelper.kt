/*
 * Paging helpers on BaseQuickAdapter's load-more module: one appends a page and sets the footer
 * state, the other registers the next-page loader.
 */
package app.core.ext.common.helper

import com.chad.library.adapter.base.BaseQuickAdapter

/** 加入一页数据, [hasMore]为false时结束加载更多 */
fun <T> BaseQuickAdapter<T, *>.addAll(items: Collection<T>, hasMore: Boolean) {
    addData(items)
    if (hasMore) {
        loadMoreModule.loadMoreComplete()
    } else {
        loadMoreModule.loadMoreEnd()
    }
}

/** 滑到底部时执行[action]加载下一页 */
fun BaseQuickAdapter<*, *>.addOnLoadMore(action: () -> Unit) {
    loadMoreModule.setOnLoadMoreListener { action() }
}
