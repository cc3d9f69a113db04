/*
 * Contract for a load-more view that shows retry, errors or hides.
 */
package app.ui.loadmore.contract

interface Marker2 {

    /** 显示重试按钮 */
    fun showRetry()

    fun hideView()

    /** 显示错误, 点击重试时执行[fn] */
    fun showError(fn: (Marker2) -> Unit)
}
