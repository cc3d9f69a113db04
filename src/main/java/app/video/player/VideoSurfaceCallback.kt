/*
 * Attaches the player to the screen's surface view when the surface is created. The player is
 * asked to redraw on creation and again on each size or format change.
 */
package app.video.player

import android.view.SurfaceHolder
import app.databinding.VideoPlayerBinding
import com.taldavan.ui.activity.video.VideoPlayFullActivity
import com.taldavan.utils.aliyun.AliPlayManager

class VideoSurfaceCallback(
    private val activity: VideoPlayFullActivity,
    private val playerHolder: AliPlayManager.PlayerEntry
) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        playerHolder.player.setDisplay((activity.dataBinding as VideoPlayerBinding).surface.holder)
        playerHolder.player.redraw()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        playerHolder.player.redraw()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }
}
