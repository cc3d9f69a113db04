/*
 * Click listener that drops clicks arriving sooner after the previous click than the delay in the
 * view's clickDelay tag; when that tag is missing, the bound is -1 and every click passes.
 */
package app.ui.util

import android.view.View
import com.taldavan.R

class ViewClickDebounceListener(val view: View, val action: (v: View) -> Unit) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Tags and the action use the constructor's view, not the clicked v.
        val prevClickTime = (view.getTag(R.id.clickLastTime) as Long?) ?: 0L
        val canDoClick = currentTimeMillis - prevClickTime >= ((view.getTag(
            R.id.clickDelay
        ) as Long?) ?: -1L)
        // The time is recorded even for dropped clicks, so rapid tapping keeps restarting the
        // wait.
        view.setTag(R.id.clickLastTime, currentTimeMillis)
        if (canDoClick) {
            action(view)
        }
    }
}
