/*
 * Seek bar listener for full-screen video. It marks the view model as seeking while the user
 * drags, then seeks the player to the released position.
 */
package app.video.player

import android.widget.SeekBar
import com.aliyun.player.IPlayer
import com.taldavan.ui.activity.video.VideoPlayFullActivity
import com.taldavan.utils.aliyun.AliPlayManager

class ProgressSeekListener(
    private val activity: VideoPlayFullActivity,
    private val playerHolder: AliPlayManager.PlayerEntry
) : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        activity.viewModel.isSeeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.viewModel.isSeeking = false
        // The bar's progress is used directly as the seek position, so the bar's scale must match
        // the player's position units.
        playerHolder.player.seekTo(seekBar.progress.toLong(), IPlayer.SeekMode.Accurate)
    }

    /**
     * Does nothing, so a drag alone never moves playback.
     */
    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
    }
}
