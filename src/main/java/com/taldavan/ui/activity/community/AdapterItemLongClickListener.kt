/*
 * Enters multi-select mode when an image in the media grid is long-pressed. It gives haptic
 * feedback, selects that image, and starts a support action mode whose title shows the selected
 * count.
 */
package com.taldavan.ui.activity.community

import android.view.HapticFeedbackConstants
import android.view.View
import app.community.detail.ImageGridAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.taldavan.R

class AdapterItemLongClickListener(
    val gridAdapter: ImageGridAdapter,
    val owner: CreateMomentActivityMAdapterClosure2
) : OnItemChildLongClickListener {
    override fun onItemChildLongClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        val model = gridAdapter.data[position]
        // Returns false while already selecting, so the long press is left unconsumed and no
        // second action mode is started.
        if (gridAdapter.selecting) {
            return false
        }
        if (view.id == R.id.imageView) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            val size = gridAdapter.selectMedia(position)
            gridAdapter.selecting = true
            owner.activity.actionMode = owner.activity.startSupportActionMode(owner.activity)
            owner.activity.actionMode?.title = "已选择 $size 项"
            return true
        } else {
            return false
        }
    }
}
