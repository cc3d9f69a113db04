/*
 * Shows a video full screen by reusing a player entry that AliPlayManager already holds, rather
 * than creating a new player. In initView the entry is looked up by the "cacheKey" extra, its
 * player is pointed at this screen's surface, the activity registers as one of the entry's
 * listeners, and the seek bar and view model are seeded before playback starts. Listener callbacks
 * pass position, playing and loading state into the view model, which the layout reads through
 * setModel. onDestroy removes the listener again, because the entry keeps running after this
 * screen closes.
 */
package com.taldavan.ui.activity.video

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.taldavan.R
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.utils.aliyun.AliPlayManager
import app.databinding.VideoPlayerBinding
import app.video.player.ProgressSeekListener
import app.video.player.VideoPlayViewModel
import app.video.player.VideoSurfaceCallback
import app.log.core.util.Logger

class VideoPlayFullActivity : BaseMVVMActivity<VideoPlayViewModel, VideoPlayerBinding>(R.layout.activity_video_full),
    AliPlayManager.Listener {

    override val viewModel: VideoPlayViewModel by viewModels()

    /**
     * getStringExtra returns null when the extra is missing, and toString turns that into the text
     * "null" rather than a null key.
     */
    private val cacheKey: String by lazy { intent.getStringExtra("cacheKey").toString() }
    /**
     * The "duration" extra is read as the start position, in the same units as player.duration,
     * with 0 when it is absent.
     */
    private val startPosition: Int by lazy { intent.getIntExtra("duration", 0) }

    fun goBack(view: View) {
        supportFinishAfterTransition()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        Logger.debug("进入了全屏播放：$cacheKey")

        // If getEntry returns null, the manager's current entry is used instead. If that is also
        // null, the run block below is skipped, so nothing is attached and playback does not
        // start.
        viewModel.playerHolder =
            AliPlayManager.getEntry(cacheKey) ?: AliPlayManager.instance.currentEntry
        viewModel.playerHolder?.run {
            val binding = dataBinding
            binding.surface.apply {
                holder.addCallback(VideoSurfaceCallback(this@VideoPlayFullActivity, this@run))
                // setDisplay binds the shared player to this screen's surface holder, and redraw
                // repaints the current frame onto it.
                player.setDisplay(holder)
                player.redraw()
            }
            // This registration routes the entry's callbacks to the overrides below. It must be
            // paired with the removal in onDestroy.
            listeners.add(this@VideoPlayFullActivity)
            binding.seekBar.setOnSeekBarChangeListener(
                ProgressSeekListener(this@VideoPlayFullActivity, this@run)
            )
            // player.duration is narrowed to Int. The same value is used as the seek bar max, so
            // progress and max share units.
            viewModel.duration.set(player.duration.toInt())
            viewModel.position.set(startPosition)
            binding.seekBar.max = player.duration.toInt()
            // Seeds the bar from the position just stored, e.g. 12000 out of a 60000
            // max.
            binding.seekBar.progress = viewModel.position.get()
            // Playback starts only after duration, position and the bar have been seeded.
            viewModel.play()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Only portrait is checked, so any other reported orientation requests portrait. For example,
     * landscape switches to portrait and portrait switches to landscape.
     */
    fun videoRotate(view: View) {
        requestedOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onDataBindingConfig(dataBinding: VideoPlayerBinding) {
        super.onDataBindingConfig(dataBinding)
        dataBinding.setModel(viewModel)
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy so the shared entry stops calling into a
        // finished activity.
        viewModel.playerHolder?.listeners?.remove(this)
        super.onDestroy()
    }

    override fun onPrepared(cacheKey: String, video: AliPlayManager.PlayerEntry) {

    }

    override fun onInfo(cacheKey: String, video: AliPlayManager.PlayerEntry, infoBean: InfoBean) {
        // Callbacks may arrive for other keys, so only events for this screen's cacheKey are
        // applied.
        if (cacheKey == this@VideoPlayFullActivity.cacheKey) {
            when (infoBean.code) {
                // Position updates are dropped while isSeeking is true, so the bar does not jump
                // back under the user's drag. Once seeking ends, the next CurrentPosition event
                // moves it again.
                InfoCode.CurrentPosition -> if (viewModel.isSeeking.not()){
                    viewModel.position.set(infoBean.extraValue.toInt())
                }
                else -> {}
            }
        }
    }

    override fun onError(cacheKey: String, video: AliPlayManager.PlayerEntry) {

    }

    override fun onLoadingStart(cacheKey: String, video: AliPlayManager.PlayerEntry) {
        if (cacheKey == this@VideoPlayFullActivity.cacheKey) {
            // loading and playing are set as opposite flags, here buffering and not playing.
            // onStarted sets the reverse.
            viewModel.playing.set(false)
            viewModel.loading.set(true)
        }
    }

    override fun onStarted(cacheKey: String, video: AliPlayManager.PlayerEntry) {
        if (cacheKey == this@VideoPlayFullActivity.cacheKey) {
            viewModel.playing.set(true)
            viewModel.loading.set(false)
        }
    }

    override fun onPaused(cacheKey: String, video: AliPlayManager.PlayerEntry) {
    }

    override fun onStopped(cacheKey: String, video: AliPlayManager.PlayerEntry) {
    }

    override fun onCompletion(cacheKey: String, video: AliPlayManager.PlayerEntry) {
    }

    override fun onRenderStart(cacheKey: String, video: AliPlayManager.PlayerEntry) {
    }

    override fun onReleased(cacheKey: String, video: AliPlayManager.PlayerEntry) {
    }

    override fun onSeekStart(cacheKey: String, video: AliPlayManager.PlayerEntry) {
    }

    override fun onSeekComplete(cacheKey: String, video: AliPlayManager.PlayerEntry) {
    }
}
