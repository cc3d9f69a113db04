/*
 * An extension that adds the default empty view to any BaseQuickAdapter and handles its taps.
 */
package app.util

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldavan.ext.useDefaultEmptyView

/** Runs [action] when the list's empty view is tapped. */
fun BaseQuickAdapter<*, *>.setEmptyClick(action: (View) -> Unit) {
    // action receives the tapped view.
    useDefaultEmptyView().setOnClickListener(action)
}
