package com.taldavan.ext

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.loadmore.contract.Marker2
import com.taldavan.ui.widget.StackView

/**
 * 以[StackView]作为列表的空视图(加载中/空/出错), 没有时创建(在[context]里, 默认列表的)
 */
fun BaseQuickAdapter<*, *>.useDefaultEmptyView(
    context: Context? = null,
    block: (StackView) -> Unit = BaseQuickAdapterExtUseDefaultEmptyViewClosure
): StackView {
    val stackView = emptyLayout?.getChildAt(0) as? StackView ?: StackView(context ?: this.context).also { setEmptyView(it) }
    block(stackView)
    return stackView
}

/** 列表为空时显示加载中 */
fun BaseQuickAdapter<*, *>.showLoading(text: String? = null) {
    useDefaultEmptyView().showLoading(text)
}

fun BaseQuickAdapter<*, *>.hideLoading() {
    removeEmptyView()
}

/**
 * 列表为空时显示空提示, 点击提示文字执行[action]
 */
fun <A : BaseQuickAdapter<*, *>> A.showEmpty(
    text: String?,
    animation: String? = null,
    action: A.(View) -> Unit = BaseQuickAdapterExtShowEmptyClosure
) {
    @Suppress("UNCHECKED_CAST")
    val fn = action as (BaseQuickAdapter<*, *>, View) -> Unit
    useDefaultEmptyView().showEmpty(text, animation, BaseQuickAdapterExtShowEmptyClosure2(this, fn))
}

/**
 * 列表为空时显示出错提示, 点击提示文字执行[onRetry]
 */
fun <A : BaseQuickAdapter<*, *>> A.showError(
    text: String? = null,
    animation: String? = null,
    onRetry: A.(View) -> Unit = BaseQuickAdapterExtShowErrorClosure
) {
    @Suppress("UNCHECKED_CAST")
    val fn = onRetry as (BaseQuickAdapter<*, *>, View) -> Unit
    useDefaultEmptyView().showError(text, animation, BaseQuickAdapterExtShowErrorClosure2(this, fn))
}

/** 仅当列表没有数据时执行 */
inline fun <A : BaseQuickAdapter<*, *>> A.whenDataEmpty(block: A.() -> Unit) {
    if (data.isEmpty()) block()
}

fun BaseQuickAdapter<*, *>.clear() {
    setList(null)
}

/**
 * 加载更多: 滑到底部时执行[block]
 */
fun BaseQuickAdapter<*, *>.setupLoadMore(block: () -> Unit = {}) {
    loadMoreModule.setOnLoadMoreListener { block() }
}

/**
 * 列表的空视图([context]给出时创建)和加载更多: 滑到底部时执行[proxy]
 */
fun BaseQuickAdapter<*, *>.configure(context: Context? = null, proxy: (() -> Unit)? = null) {
    context?.let { useDefaultEmptyView(it) }
    proxy?.let { setupLoadMore(it) }
}

fun BaseQuickAdapter<*, *>.finishLoadMore() {
    loadMoreModule.loadMoreComplete()
}

/**
 * 列表项的DataBinding, 未绑定时绑定到itemView
 */
fun <T : ViewDataBinding> BaseViewHolder.binding(): T? {
    return DataBindingUtil.getBinding(itemView) ?: DataBindingUtil.bind(itemView)
}

/**
 * 设置数据; 没有数据时按需显示出错(数据为null)或空提示, 点击提示执行[action]
 */
fun <T> BaseQuickAdapter<T, *>.setListWithState(
    list: Collection<T>?,
    isShowError: Boolean = true,
    isShowEmpty: Boolean = true,
    emptyText: String? = null,
    emptyLottie: String? = null,
    action: () -> Unit = BaseQuickAdapterExtSetListWithStateClosure
) {
    // A page that a load-more asked for goes after the rows shown; an empty one ends the list.
    if (this is LoadMoreModule && loadMoreModule.isLoading) {
        when {
            list == null -> loadMoreModule.loadMoreFail()
            list.isEmpty() -> loadMoreModule.loadMoreEnd()
            else -> addData(list).also { loadMoreModule.loadMoreComplete() }
        }
        return
    }
    setList(list)
    if (list.isNullOrEmpty()) {
        if (list == null && isShowError) {
            showError { action() }
        } else if (isShowEmpty) {
            showEmpty(emptyText, emptyLottie) { action() }
        }
    }
}

/**
 * 加入一页数据([isRefresh]时替换原有数据); [isEnd]时结束加载更多, 列表为空时显示[endText]
 */
fun <T> BaseQuickAdapter<T, *>.setListData(
    list: Collection<T>,
    isRefresh: Boolean = false,
    isEnd: Boolean = list.isEmpty(),
    endText: String? = null
) {
    if (isRefresh) setList(list) else addData(list)
    if (isEnd) {
        loadMoreModule.loadMoreEnd()
        if (data.isEmpty()) showEmpty(endText)
    } else {
        loadMoreModule.loadMoreComplete()
    }
}

/** 加载失败: 结束这次加载更多, 由[action]显示出错和重试 */
fun <A : BaseQuickAdapter<*, *>> A.setLoadMoreFailed(action: (A) -> Unit) {
    loadMoreModule.loadMoreFail()
    action(this)
}

/** 列表里显示提示[message], 点击提示执行[action] */
fun <A : BaseQuickAdapter<*, *>> A.showLoadMoreMessage(message: String?, action: A.(View) -> Unit) {
    showEmpty(message, null, action)
}

private const val ITEM_CLICK_INTERVAL = 500L

/**
 * 列表项点击(防抖), 回调带上被点击的数据
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setOnItemClick(block: (BaseQuickAdapter<T, VH>, View, Int, T) -> Unit) {
    var lastClick = 0L
    setOnItemClickListener { _, view, position ->
        val now = System.currentTimeMillis()
        if (now - lastClick >= ITEM_CLICK_INTERVAL) {
            lastClick = now
            block(this, view, position, getItem(position))
        }
    }
}

/**
 * 列表项子View点击, 回调带上所在项的数据
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setOnItemChildClick(block: (BaseQuickAdapter<T, VH>, View, Int, T) -> Unit) {
    setOnItemChildClickListener { _, view, position ->
        block(this, view, position, getItem(position))
    }
}

/**
 * 以自定义的出错视图作为列表的空视图
 */
fun <V> BaseQuickAdapter<*, *>.useDiyErrorView(
    errorView: V,
    block: (Marker2) -> Unit = BaseQuickAdapterExtUseDiyErrorViewClosure
) where V : View, V : Marker2 {
    setEmptyView(errorView)
    block(errorView)
}
