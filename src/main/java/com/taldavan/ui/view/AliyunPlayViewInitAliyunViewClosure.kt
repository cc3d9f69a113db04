/*
 * Keeps the AliyunPlayView's surface bound to the player cached under the view model's cacheKey.
 * On creation it attaches the surface and redraws, on size changes it redraws, and on destruction
 * it pauses and detaches the display unless jumpFull is set.
 */
package com.taldavan.ui.view

import android.view.SurfaceHolder
import com.taldavan.utils.aliyun.AliPlayManager

class AliyunPlayViewInitAliyunViewClosure(val playView: AliyunPlayView) : SurfaceHolder.Callback {
    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int,
    ) {
        AliPlayManager.runOnEntry(playView.viewModel.cacheKey) { _, iPlayer ->
            iPlayer.redraw()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        AliPlayManager.runOnEntry(playView.viewModel.cacheKey) { _, iPlayer ->
            iPlayer.setDisplay(holder)
            iPlayer.redraw()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // With jumpFull set, both the pause and the detach are skipped, so the player stays
        // attached to this holder.
        if (!playView.jumpFull) {
            playView.viewModel.pause()
            AliPlayManager.runOnEntry(playView.viewModel.cacheKey) { _, iPlayer ->
                iPlayer.setDisplay(null)
            }
        }
    }
}
