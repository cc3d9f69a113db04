/*
 * Lets the user seek by dragging a SeekBar. While the thumb is held, the view model's prepared
 * flag is true; on release the flag is cleared and the cached player seeks to the bar's progress.
 */
package com.taldavan.ui.view

import android.widget.SeekBar
import com.aliyun.player.IPlayer
import com.taldavan.utils.aliyun.AliPlayManager

class AliyunPlayViewInitAliyunViewClosure2(private val playView: AliyunPlayView) :
    SeekBar.OnSeekBarChangeListener {
    /**
     * Progress updates during the drag are ignored, so seeking happens only once, on release.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        playView.viewModel.prepared = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val viewModel = playView.viewModel
        viewModel.prepared = false
        // Progress is passed unchanged as the seek position, so the bar's range must use the
        // player's position units.
        AliPlayManager.runOnEntry(viewModel.cacheKey) { _, iPlayer ->
            iPlayer.seekTo(
                seekBar.progress.toLong(),
                IPlayer.SeekMode.Accurate
            )
        }
    }
}
