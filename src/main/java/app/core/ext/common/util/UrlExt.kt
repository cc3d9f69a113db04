/*
 * Routes in-app addresses and reports whether it took the link.
 */
package app.core.ext.common.util

import android.content.Context
import com.taldavan.ui.common.TaldavanAddress

/**
 * 处理App内的路由地址(taldavan://...), 交给[TaldavanAddress.routerUrl], 它的错误提示交给[toast].
 * 返回true表示已处理; 其他链接不在这里处理, 由调用方打开.
 */
fun handleUrl(
    url: String,
    context: Context,
    forceWeb: Boolean = false,
    showError: Boolean = true,
    toast: (String) -> Unit
): Boolean {
    if (TaldavanAddress.parseAddress(url) == null) {
        return false
    }
    // true is returned as soon as routing starts, even when routerUrl then reports an error.
    TaldavanAddress.routerUrl(context, url) { _, message ->
        if (showError) {
            toast(message)
        }
    }
    return true
}
